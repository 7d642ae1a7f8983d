package com.bigdata.marketsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.module.FenSHIModule;
import com.bigdata.marketsdk.utils.ListDataSave;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.ralrara.framework.Wait;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketSdkTest {

    @BeforeClass
    public static void stubs() {
        stubs.Stubs.ensureStarted();
    }

    @Test
    public void sectorGridOpensTheSectorsList() {
        final MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(market.getWindow().getDecorView(), "房地产") != null;
            }
        });
        Wait.click(find(market.getWindow().getDecorView(), "房地产"));
        Intent intent = shadowOf(market).getNextStartedActivity();
        assertEquals(MoreStockActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("SECT_ID", 0));
        assertEquals("房地产", intent.getStringExtra("SECT_NAME"));
    }

    @Test
    public void sectorListLoadsRefreshesAddsMoreAndOpensARow() {
        Intent intent = new Intent().putExtra("SECT_ID", 1).putExtra("SECT_NAME", "银行");
        final MoreStockActivity activity = Robolectric.buildActivity(MoreStockActivity.class, intent).setup().get();
        rows(activity, 10);
        assertEquals("银行", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(5, ((CandleStickChart) activity.findViewById(R.id.candleChart)).getData().getXVals().size());
        // Pull to refresh: the list is loaded again from the start.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(activity.findViewById(R.id.refrshLayout), "mListener")).onRefresh();
        rows(activity, 10);
        // Scrolled to the end: the sector's two remaining stocks are added, none twice.
        ListView list = (ListView) activity.findViewById(R.id.RecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        ReflectionHelpers.callInstanceMethod(list, "reportScrollStateChange", ReflectionHelpers.ClassParameter.from(int.class, 1));
        ReflectionHelpers.callInstanceMethod(list, "reportScrollStateChange", ReflectionHelpers.ClassParameter.from(int.class, 0));
        rows(activity, 12);
        HashSet<String> codes = new HashSet<>();
        for (FenSHIModule module : activity.fenSHIModules) {
            codes.add(module.getCode());
        }
        assertEquals(12, codes.size());
        list.performItemClick(null, 3, 3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.fenSHIModules.get(3).getCode(), next.getStringExtra("bd_code"));
    }

    @Test
    public void moneyFlowChartShowsFiveDays() {
        final MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        ((ViewPager) market.findViewById(R.id.viewPager)).setCurrentItem(2);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                BarChart chart = (BarChart) market.findViewById(R.id.barChar);
                return chart != null && chart.getData() != null;
            }
        });
        BarChart chart = (BarChart) market.findViewById(R.id.barChar);
        assertEquals(Arrays.asList("20261208", "20261209", "20261210", "20261211", "20261214"), chart.getData().getXVals());
        assertEquals(5, chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void searchFiltersAddsAndRemovesAndOpensAStock() {
        final MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return market.getSharedPreferences("json", 0).getString("jsonKey", null) != null;
            }
        });
        shadowOf(market).clickMenuItem(R.id.action_search);
        Intent intent = shadowOf(market).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("KN");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = (ListView) search.findViewById(R.id.search_lv);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("康宁药业", ((TextView) row.findViewById(R.id.text_secu)).getText().toString());
        ListDataSave save = new ListDataSave(search, ListDataSave.CODEFILE);
        Wait.click(row.findViewById(R.id.search_btn_add));
        assertTrue(save.getDataMap(ListDataSave.CODES_MAP).containsKey("300301.SZ"));
        assertFalse(save.getCodeState("300301.SZ"));
        Wait.click(row.findViewById(R.id.search_btn_add));
        assertFalse(save.getDataMap(ListDataSave.CODES_MAP).containsKey("300301.SZ"));
        assertTrue(save.getCodeState("300301.SZ"));
        Wait.click(row.findViewById(R.id.search_ll));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("300301.SZ", next.getStringExtra("bd_code"));
        assertEquals("300301", next.getStringExtra("code"));
        assertEquals("康宁药业", next.getStringExtra("title"));
    }

    @Test
    public void watchlistShowsSavedCodesAndOpensARow() {
        ListDataSave save = new ListDataSave(org.robolectric.RuntimeEnvironment.getApplication(), ListDataSave.CODEFILE);
        HashMap<String, String> codes = new HashMap<>();
        codes.put("600105.SH", "600105.SH");
        codes.put("000202.SZ", "000202.SZ");
        save.setDataMap(ListDataSave.CODES_MAP, codes);
        OptionalStockActivity activity = Robolectric.buildActivity(OptionalStockActivity.class).setup().get();
        rows(activity, 2);
        ListView list = (ListView) activity.findViewById(R.id.RecyclerView);
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.fenSHIModules.get(1).getCode(), next.getStringExtra("bd_code"));
        assertTrue(codes.containsKey(next.getStringExtra("bd_code")));
    }

    @Test
    public void stockPageShowsItsQuoteAndItsSectorsPeers() {
        Intent intent = new Intent().putExtra("bd_code", "300301.SZ");
        final StockActivity activity = Robolectric.buildActivity(StockActivity.class, intent).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView peers = (ListView) activity.findViewById(R.id.listView);
                return "康宁药业".contentEquals(((TextView) activity.findViewById(R.id.title)).getText())
                        && peers.getAdapter() != null && peers.getAdapter().getCount() == 3;
            }
        });
        assertEquals("300301.SZ", ((TextView) activity.findViewById(R.id.code_01_1)).getText().toString());
        assertFalse(((TextView) activity.findViewById(R.id.now_01_1)).getText().toString().isEmpty());
    }

    @Test
    public void backClosesOneScreenAndCloseClosesEverySdkScreen() {
        Activity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        Activity optional = Robolectric.buildActivity(OptionalStockActivity.class).setup().get();
        Activity more = Robolectric.buildActivity(MoreStockActivity.class, new Intent().putExtra("SECT_ID", 3)).setup().get();
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivityController<StockActivity> stock = Robolectric.buildActivity(StockActivity.class, new Intent().putExtra("bd_code", "600101.SH")).setup();
        // Back closes its own screen only, and its receiver goes with it.
        Wait.click(more.findViewById(R.id.image_back));
        assertTrue(more.isFinishing());
        assertFalse(market.isFinishing());
        Wait.click(stock.get().findViewById(R.id.close));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Activity activity : new Activity[]{market, optional, more, search, stock.get()}) {
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }

    private static void rows(final MoreStockActivity activity, final int count) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.fenSHIModules.size() >= count;
            }
        });
        // No late answer adds more.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(count, activity.fenSHIModules.size());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
