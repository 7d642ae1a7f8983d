/*
 * Shows one stock in three parts: the code and an optional title come from the intent, a scalar
 * quote request fills the header fields, and a ZhangGuFragment below lists the sector's leaders.
 * The title first shows the intent's title or code. It is replaced by the stock's name once the
 * quote arrives.
 */
package com.bigdata.marketsdk.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.fragment.ZhangGuFragment;
import com.bigdata.marketsdk.module.Stock;
import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

import java.text.AttributedCharacterIterator;

/**
 * One stock's page: its quote (bd_code) and the leaders of its sector (ZhangGuFragment).
 */
public class StockActivity extends BaseActivity {
    String bd_code;
    Gson gson;

    @Override
    protected void baseCreate(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        registerReceiver(broadcastReceiver, intentFilter);
        setContentView(R.layout.activity_stock);
        gson = new Gson();
        bd_code = getIntent().getStringExtra("bd_code");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : bd_code);
        findViewById(R.id.image_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        // The indicate names match Stock's field names, which is how Gson fills them.
        RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/ScalarRequest?code=" + bd_code + "&indicate-name=PrevClose,Open,Now,High," +
                "Low,Change,ChangeRange,Name", new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                Stock stock = gson.fromJson(s, Stock.class);
                // Gson returns null for an empty body, and then the header keeps its layout text.
                if (stock != null) {
                    showStock(stock);
                }
            }
        });
        // After recreation the fragment manager restores the earlier ZhangGuFragment, so a new one
        // is added only on first creation.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // The arguments travel with the fragment and are restored along with it.
            arguments.putString("code", bd_code);
            arguments.putInt("sort-type", 0);
            ZhangGuFragment fragment = new ZhangGuFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_main_ll, fragment).commit();
        }
    }

    /**
     * Every number shows two decimals, e.g. Now 10.456 shows "10.46". ChangeRange is a fraction,
     * so 0.0123 shows "1.23%". A missing numeric field shows "0.00".
     */
    final void showStock(Stock stock) {
        ((TextView) findViewById(R.id.title)).setText(stock.getName());
        ((TextView) findViewById(R.id.code_01_1)).setText(stock.getCode());
        ((TextView) findViewById(R.id.now_01_1)).setText(String.format("%.2f", stock.getNow()));
        ((TextView) findViewById(R.id.bizhi_01_1)).setText(String.format("%.2f", stock.getChange()));
        ((TextView) findViewById(R.id.bizhi_01_2)).setText(String.format("%.2f", stock.getChangeRange() * 100) + "%");
        ((TextView) findViewById(R.id.jin_kai_jia)).setText(String.format("%.2f", stock.getOpen()));
        ((TextView) findViewById(R.id.zuo_shou_zhi)).setText(String.format("%.2f", stock.getPrevClose()));
        ((TextView) findViewById(R.id.gao_zhi)).setText(String.format("%.2f", stock.getHigh()));
        ((TextView) findViewById(R.id.di_zhi)).setText(String.format("%.2f", stock.getLow()));
    }

    @Override
    protected void baseDestory() {
    }
}
