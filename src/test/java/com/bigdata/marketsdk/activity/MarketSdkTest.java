/*
 * Robolectric tests of the market screens: the sector grid, the sector list with refresh and
 * paging, the money-flow chart, search with add and remove, the watchlist, the stock page and
 * closing. Most tests use the shared stubs, whose quote address sits in the marketsdk.quoteServer
 * property. Tests that need answers the stubs lack call serveQuotes to point both quote properties
 * at this class's own server, and backToTheStub restores them after every test. The own server
 * answers each request kind from answers and counts replies in served. Tests therefore wait on
 * those counts rather than on the screen.
 */
package com.bigdata.marketsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.github.mikephil.charting.charts.LineChart;
import com.ralrara.framework.Wait;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketSdkTest {
    /** A quote service of this test's own, for answers that the market stub's data never gives. */
    static HttpServer quotes;
    /** Its answers by kind (Sort, TrendLine, KLine, Scalar), $code standing for the code asked. */
    static final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Replies sent per kind. The server thread writes these after each reply, and answered reads
     * them while waiting.
     */
    static final Map<String, Integer> served = new ConcurrentHashMap<>();
    /**
     * The stub's quote address as first read, so that every test can be put back on it.
     */
    static String stubQuotes;

    static class Quotes implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            // Sort and scalar requests are told apart by path, the rest by query. A query naming
            // KLine as indicator gives KLine, and anything else gives TrendLine.
            String kind = path.endsWith("SortRequest") ? "Sort" : path.endsWith("ScalarRequest") ? "Scalar"
                    : query.contains("indicate-name=KLine") ? "KLine" : "TrendLine";
            String answer = answers.get(kind);
            // $code becomes the code query parameter: for code=600199.SH&x=1 the regex keeps
            // 600199.SH. A query not starting with code= is left whole.
            byte[] body = (answer == null ? "" : answer.replace("$code", query.replaceAll("^code=([^&]*).*$", "$1")))
                    .getBytes(StandardCharsets.UTF_8);
            // A kind with no answer gets 404. An empty answer gets 200 with length -1, which
            // HttpServer sends as no body, so the client sees an empty reply.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
            // The count rises only after the body is closed, so a test that sees it knows the full
            // reply went out.
            served.put(kind, served.containsKey(kind) ? served.get(kind) + 1 : 1);
        }
    }

    @BeforeClass
    public static void stubs() throws IOException {
        stubs.Stubs.ensureStarted();
        stubQuotes = System.getProperty("marketsdk.quoteServer");
        // Port 0 picks a free loopback port; serveQuotes reads back the one bound.
        quotes = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        quotes.createContext("/", new Quotes());
        quotes.start();
    }

    @AfterClass
    public static void stopQuotes() {
        quotes.stop(0);
    }

    @After
    public void backToTheStub() {
        // Both properties are reset even if a test never changed them. The answers and counts are
        // cleared so that one test's replies cannot leak into the next.
        System.setProperty("marketsdk.quoteServer", stubQuotes);
        System.setProperty("marketsdk.quoteServer2", stubQuotes);
        answers.clear();
        served.clear();
    }

    private static void serveQuotes() {
        // The address is host:port with no scheme, and both the main and second quote servers
        // point here, so every quote request reaches answers.
        String own = "127.0.0.1:" + quotes.getAddress().getPort();
        System.setProperty("marketsdk.quoteServer", own);
        System.setProperty("marketsdk.quoteServer2", own);
    }

    @Test
    public void sectorGridOpensTheSectorsList() {
        // setup runs the activity through create, start, resume and visible, so it is already
        // loading when this returns.
        final MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The sector name appears only once the stub's sector data has been loaded and
                // bound into the grid.
                return find(market.getWindow().getDecorView(), "房地产") != null;
            }
        });
        Wait.click(find(market.getWindow().getDecorView(), "房地产"));
        // Robolectric does not really start the activity; it records the intent, which is read
        // back here.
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
        // The candle chart was filled with 5 x-values from the stub's K-line data.
        assertEquals(5, ((CandleStickChart) activity.findViewById(R.id.candleChart)).getData().getXVals().size());
        // Pull to refresh: the list is loaded again from the start.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(activity.findViewById(R.id.refrshLayout), "mListener")).onRefresh();
        // Still exactly 10 after refresh: the old rows were replaced, not appended to.
        rows(activity, 10);
        // Scrolled to the end: the sector's two remaining stocks are added, none twice.
        ListView list = scrollToTheEnd(activity);
        rows(activity, 12);
        HashSet<String> codes = new HashSet<>();
        for (FenSHIModule module : activity.fenSHIModules) {
            codes.add(module.getCode());
        }
        // Counting distinct codes in a set shows that the 12 rows are 12 different stocks.
        assertEquals(12, codes.size());
        // Position 3 and id 3; the intent must carry the code of the fourth loaded stock.
        list.performItemClick(null, 3, 3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.fenSHIModules.get(3).getCode(), next.getStringExtra("bd_code"));
    }

    @Test
    public void moneyFlowChartShowsFiveDays() {
        final MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        ((ViewPager) market.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 holds the money-flow chart. The wait also allows the chart view to be missing
        // until that page is built.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                BarChart chart = (BarChart) market.findViewById(R.id.barChar);
                return chart != null && chart.getData() != null;
            }
        });
        BarChart chart = (BarChart) market.findViewById(R.id.barChar);
        // The five x labels are the trading days of the stub's money-flow data, in order.
        assertEquals(Arrays.asList("20261208", "20261209", "20261210", "20261211", "20261214"), chart.getData().getXVals());
        assertEquals(5, chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void searchFiltersAddsAndRemovesAndOpensAStock() {
        final MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait ensures the stock list saved under jsonKey exists before search filters
                // it.
                return market.getSharedPreferences("json", 0).getString("jsonKey", null) != null;
            }
        });
        shadowOf(market).clickMenuItem(R.id.action_search);
        Intent intent = shadowOf(market).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("KN");
        // Idling the main looper runs the text-change handling that filters the list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = (ListView) search.findViewById(R.id.search_lv);
        // Exactly one stock matches the letters KN.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("康宁药业", ((TextView) row.findViewById(R.id.text_secu)).getText().toString());
        // Reads the same preferences file that the add button writes, so each click's effect is
        // seen directly.
        ListDataSave save = new ListDataSave(search, ListDataSave.CODEFILE);
        // The button toggles: the first click puts the code in the saved map and sets its state
        // false, and the second removes it and sets the state true.
        Wait.click(row.findViewById(R.id.search_btn_add));
        assertTrue(save.getDataMap(ListDataSave.CODES_MAP).containsKey("300301.SZ"));
        assertFalse(save.getCodeState("300301.SZ"));
        Wait.click(row.findViewById(R.id.search_btn_add));
        assertFalse(save.getDataMap(ListDataSave.CODES_MAP).containsKey("300301.SZ"));
        assertTrue(save.getCodeState("300301.SZ"));
        // Clicking the row itself opens the stock page with the full code, the short code and the
        // name.
        Wait.click(row.findViewById(R.id.search_ll));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("300301.SZ", next.getStringExtra("bd_code"));
        assertEquals("300301", next.getStringExtra("code"));
        assertEquals("康宁药业", next.getStringExtra("title"));
    }

    @Test
    public void watchlistShowsSavedCodesAndOpensARow() {
        // Seeds the watchlist with two codes before the activity is built, so its first load finds
        // them.
        ListDataSave save = new ListDataSave(org.robolectric.RuntimeEnvironment.getApplication(), ListDataSave.CODEFILE);
        HashMap<String, String> codes = new HashMap<>();
        codes.put("600105.SH", "600105.SH");
        codes.put("000202.SZ", "000202.SZ");
        save.setDataMap(ListDataSave.CODES_MAP, codes);
        OptionalStockActivity activity = Robolectric.buildActivity(OptionalStockActivity.class).setup().get();
        rows(activity, 2);
        ListView list = (ListView) activity.findViewById(R.id.RecyclerView);
        // The code at position 1 depends on load order, so the intent is compared with the loaded
        // list and then with the seeded codes.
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
        // The three peers come from the stub's data for this stock's sector.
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
        // Back from the back stack the peers are loaded afresh, not added a second time.
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Replacing and then popping recreates the fragment view in fragment_main_ll, so the peer
        // loading that runs with it happens a second time.
        fragments.beginTransaction().replace(R.id.fragment_main_ll, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStackImmediate();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount() == 3;
            }
        });
        // The count is 3 again almost at once, so the test waits half a second more for any second
        // batch of answers before checking the count stayed at 3.
        settle(500);
        assertEquals(3, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void aStockWithoutPriceOrWithoutADaysCloseStillShowsItsChange() {
        // The own server must be in place before the activities start, because their first
        // requests go out during setup.
        serveQuotes();
        answers.put("Sort", "{\"codes\":[\"600199.SH\"]}");
        answers.put("TrendLine", "{\"code\":\"$code\"}");
        // Suspended: no price, no previous close, and no close on its last day.
        answers.put("KLine", "{\"code\":\"$code\",\"Name\":\"停牌银行\",\"Change\":\"-0.12\",\"ChangeRange\":\"-0.0120\",\"serials\":{\"data\":["
                + "{\"Date\":\"20261211\",\"Open\":\"10.00\",\"High\":\"10.20\",\"Low\":\"9.90\",\"Now\":\"10.12\"},{\"Date\":\"20261214\"}]}}");
        MoreStockActivity sector = Robolectric.buildActivity(MoreStockActivity.class, new Intent().putExtra("SECT_ID", 1)).setup().get();
        rows(sector, 1);
        HashMap<String, String> codes = new HashMap<>();
        codes.put("600199.SH", "600199.SH");
        new ListDataSave(RuntimeEnvironment.getApplication(), ListDataSave.CODEFILE).setDataMap(ListDataSave.CODES_MAP, codes);
        MoreStockActivity watchlist = Robolectric.buildActivity(OptionalStockActivity.class).setup().get();
        rows(watchlist, 1);
        // Both screens build rows from the same replies, so the same checks apply to each;
        // OptionalStockActivity is used here as a MoreStockActivity.
        for (MoreStockActivity activity : new MoreStockActivity[]{sector, watchlist}) {
            ListView list = (ListView) activity.findViewById(R.id.RecyclerView);
            View row = list.getAdapter().getView(0, null, list);
            // The change comes straight from the Change field. The percentage is ChangeRange
            // -0.0120 times 100 to two decimals, which gives -1.20%.
            assertEquals("-0.12", ((TextView) row.findViewById(R.id.bizhi)).getText().toString());
            assertEquals("-1.20%", ((TextView) row.findViewById(R.id.bai_fen_bi)).getText().toString());
            // One entry from the two K-line days: the last day, which has no close, adds no point.
            assertEquals(1, ((LineChart) row.findViewById(R.id.linechart)).getData().getDataSetByIndex(0).getEntryCount());
        }
    }

    @Test
    public void aSortReplyOfFewerThanTenCodesFillsTheAShareList() {
        serveQuotes();
        // With two codes in the sort reply, the test waits for two trend-line answers and the list
        // must hold two rows.
        answers.put("Sort", "{\"codes\":[\"600198.SH\",\"600199.SH\"]}");
        answers.put("TrendLine", "{\"code\":\"$code\",\"Name\":\"新股\",\"Now\":\"10.00\",\"ChangeRange\":\"0.0100\"}");
        MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        answered("TrendLine", 2);
        assertEquals(2, ((ListView) market.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void emptyQuoteRepliesAddNoRows() {
        serveQuotes();
        answers.put("Sort", "{\"codes\":[\"600199.SH\"]}");
        // No trend line: the sector list's first and next page, and the A股 list.
        answers.put("TrendLine", "");
        MoreStockActivity sector = Robolectric.buildActivity(MoreStockActivity.class, new Intent().putExtra("SECT_ID", 1)).setup().get();
        answered("TrendLine", 1);
        scrollToTheEnd(sector);
        answered("TrendLine", 2);
        MarketStockActivity market = Robolectric.buildActivity(MarketStockActivity.class).setup().get();
        // Counts are running totals because served is cleared only after each test: 1 after the
        // first page, 2 after the next, 3 after the market list.
        answered("TrendLine", 3);
        assertEquals(0, ((ListView) market.findViewById(R.id.listView)).getAdapter().getCount());
        // A trend line but no K-line: the sector list's next page, and the watchlist.
        answers.put("TrendLine", "{\"code\":\"$code\"}");
        answers.put("KLine", "");
        scrollToTheEnd(sector);
        answered("KLine", 1);
        HashMap<String, String> codes = new HashMap<>();
        codes.put("600199.SH", "600199.SH");
        new ListDataSave(RuntimeEnvironment.getApplication(), ListDataSave.CODEFILE).setDataMap(ListDataSave.CODES_MAP, codes);
        MoreStockActivity watchlist = Robolectric.buildActivity(OptionalStockActivity.class).setup().get();
        answered("KLine", 2);
        // Neither screen added a row for a stock whose answers were empty.
        assertEquals(0, sector.fenSHIModules.size());
        assertEquals(0, watchlist.fenSHIModules.size());
    }

    @Test
    public void emptySortOrQuoteRepliesLeaveTheStockPageStanding() {
        serveQuotes();
        answers.put("Sort", "");
        answers.put("Scalar", "");
        Robolectric.buildActivity(StockActivity.class, new Intent().putExtra("bd_code", "300301.SZ")).setup();
        // The first stock page gets an empty sort reply; the test only requires its setup and this
        // wait to finish.
        answered("Sort", 1);
        answers.put("Sort", "{\"codes\":[\"300301.SZ\"]}");
        StockActivity activity = Robolectric.buildActivity(StockActivity.class, new Intent().putExtra("bd_code", "300301.SZ")).setup().get();
        // the page's own quote, then its one peer
        answered("Scalar", 3);
        // Empty scalar replies leave the title showing the code.
        assertEquals("300301.SZ", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // No peer row comes from an empty scalar reply.
        assertEquals(0, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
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
        // The stock page's close button finishes every open SDK screen, including the market
        // screen that back left open.
        Wait.click(stock.get().findViewById(R.id.close));
        // Idling lets the close reach the other screens, which handle it on the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Activity activity : new Activity[]{market, optional, more, search, stock.get()}) {
            // The class name is the assertion message, so a failure names the screen left open.
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Waits until at least count rows are loaded, then sleeps and drains the main looper so late
     * answers are applied. Exactly count is then required, so extra or duplicate rows fail.
     */
    private static void rows(final MoreStockActivity activity, final int count) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.fenSHIModules.size() >= count;
            }
        });
        // No late answer adds more.
        try {
            // Sleeping off the main thread lets background replies finish; idle then runs the
            // callbacks they posted.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(count, activity.fenSHIModules.size());
    }

    private static ListView scrollToTheEnd(MoreStockActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.RecyclerView);
        // Lays the list out 20000 pixels tall so that all loaded rows, the last one included,
        // count as visible.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        // Calls ListView's private reportScrollStateChange with 1 then 0, touch scrolling then
        // idle, so the activity's scroll listener sees scrolling stop at the end.
        ReflectionHelpers.callInstanceMethod(list, "reportScrollStateChange", ReflectionHelpers.ClassParameter.from(int.class, 1));
        ReflectionHelpers.callInstanceMethod(list, "reportScrollStateChange", ReflectionHelpers.ClassParameter.from(int.class, 0));
        return list;
    }

    /** Waits until the own quote service has answered count requests of a kind, and lets the answers arrive. */
    private static void answered(final String kind, final int count) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counts include earlier answers in the same test, so callers pass running totals.
                return served.containsKey(kind) && served.get(kind) >= count;
            }
        });
        // The count rises on the server thread before the client has handled the reply, so a short
        // settle lets the answer land.
        settle(300);
    }

    /** Runs the main looper for a while, so that late answers arrive. */
    private static void settle(long millis) {
        // The condition looks only at the clock; it keeps Wait.until going until millis have
        // passed.
        final long end = System.currentTimeMillis() + millis;
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
    }

    /**
     * Depth-first search from view for the first TextView whose text equals text exactly, giving
     * null when there is none. contentEquals compares with the CharSequence that getText returns,
     * styled or not.
     */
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
