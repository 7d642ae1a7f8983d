/*
 * Reuses MoreStockActivity's fields and adapter for the watchlist. It fills them itself in
 * baseCreate and starts StockLoader last.
 */
package com.bigdata.marketsdk.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bigdata.marketsdk.R;
import com.google.gson.Gson;

import java.text.AttributedCharacterIterator;
import java.util.ArrayList;

/**
 * 自选股: the rows of the codes saved from the search page, drawn like MoreStockActivity's.
 */
public class OptionalStockActivity extends MoreStockActivity {

    @Override
    protected void baseCreate(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        registerReceiver(broadcastReceiver, intentFilter);
        setContentView(R.layout.activity_optional);
        gson = new Gson();
        fenSHIModules = new ArrayList<>();
        // The list and adapter exist before load() so the rows its requests produce have a list to
        // join. An empty watchlist leaves the list empty.
        adapter = new FenShiAdapter(this, this, fenSHIModules, R.layout.a_item_recylerview);
        ((TextView) findViewById(R.id.title)).setText("自选股");
        findViewById(R.id.image_back).setOnClickListener(new UnregisterClickListener(this));
        findViewById(R.id.close).setOnClickListener(new ExitClickListener(this));
        ListView listView = (ListView) findViewById(R.id.RecyclerView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StockItemClickListener(this));
        new StockLoader(this).load();
    }

    @Override
    protected void baseDestory() {
        // Drops the inherited chart references on destroy. This screen does not set them itself.
        lineChart = null;
        stickChart = null;
    }
}
