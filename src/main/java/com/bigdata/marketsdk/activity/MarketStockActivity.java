/*
 * Sets up the market screen in one pass of baseCreate: close receiver, title bar, a ViewPager of
 * three tab fragments, then one request whose raw body is kept under "jsonKey" in the "json"
 * preferences. The action-bar menu reacts only to the search item, and other items fall to the
 * default handling.
 */
package com.bigdata.marketsdk.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.app.util.PrefsHelper;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.fragment.MoreFragment;
import com.bigdata.marketsdk.fragment.SubFragmentAGu;
import com.bigdata.marketsdk.fragment.ZiJinFragment;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

import java.text.AttributedCharacterIterator;

/**
 * 行情: the market pages (A股, 全部板块, 资金流向) and the search in the action bar. It also
 * stores the stock code table that SearchActivity reads.
 */
public class MarketStockActivity extends BaseActivity {

    @Override
    protected void baseCreate(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        // Registered first, with the same action string the other SDK screens use, so the close
        // broadcast also finishes this screen.
        intentFilter.addAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        registerReceiver(broadcastReceiver, intentFilter);
        setContentView(R.layout.activity_marketstock);
        ((TextView) findViewById(R.id.title)).setText("行情");
        findViewById(R.id.image_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The fragment manager keeps tabs already created, so getItem runs only for a tab not yet
        // added.
        viewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager()));
        // The code table (DKService's table form) goes to the store SearchActivity reads.
        RxVolley.get("http://" + BaseActivity.dkServer() + "/DKService/PostService.aspx?Service=DataSourceService.Gets&Function=GetsService&ObjId=1590", new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // Each opening overwrites the saved body. A failed request leaves the previous one
                // in place.
                new PrefsHelper(MarketStockActivity.this, "json").putString("jsonKey", s);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void baseDestory() {
    }

    static class MarketPagerAdapter extends FragmentPagerAdapter {
        private static final String[] TITLES = {"A股", "全部板块", "资金流向"};

        MarketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is A股 and 1 is 全部板块. Any other position, in practice 2, falls to 资金流向, so
            // TITLES must stay in this order.
            if (position == 0) {
                return new SubFragmentAGu();
            }
            return position == 1 ? new MoreFragment() : new ZiJinFragment();
        }

        @Override
        public int getCount() {
            // The tab count comes from TITLES, so adding a tab needs a title there and a branch in
            // getItem.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
