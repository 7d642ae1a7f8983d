/*
 * Tests the home tab: its category rows, paging, banner, row items, header shortcuts and speech
 * bar. open runs before every test; it builds MainActivity, takes its FirstFragment and waits for
 * the first three rows. rows reads the title of each row in llContent, and waitForRows polls until
 * the count matches and newsLoading is false. layout gives the window a fixed 480 by 800 size for
 * the scroll and RecyclerView checks. started flushes the looper and consumes the next started
 * activity.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.activity.find.LableDetailActivity;
import com.ralrara.framework.activity.find.SearchActivity;
import com.ralrara.framework.activity.video.PlayerActivity;
import com.ralrara.framework.activity.video.SpeechActivity;
import com.ralrara.framework.model.News;
import com.ralrara.framework.util.NewsSpeaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab against the news stub (5 categories, 3 per page; 6 labels, 3 per page; 4 banners). */
@RunWith(RobolectricTestRunner.class)
public class FirstFragmentTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    /**
     * Rebuilt by open before each test, so no test sees another's screen.
     */
    private MainActivity main;
    private FirstFragment fragment;

    @Before
    public void open() {
        main = Robolectric.setupActivity(MainActivity.class);
        fragment = main.getFirstFragment();
        waitForRows(3);
    }

    /** Row titles in ll_content, after the banner. */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.llContent.getChildCount(); i++) {
            TextView title = (TextView) fragment.llContent.getChildAt(i).findViewById(R.id.tv_news_group_title);
            // Children without tv_news_group_title, such as the banner, are skipped, so positions
            // in this list are not llContent indices.
            if (title != null) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }

    private void waitForRows(final int count) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions must hold, since the expected count could be seen while a
                // further load is still running.
                return rows().size() == count && !fragment.newsLoading;
            }
        });
    }

    private View row(String name) {
        for (int i = 0; i < fragment.llContent.getChildCount(); i++) {
            TextView title = (TextView) fragment.llContent.getChildAt(i).findViewById(R.id.tv_news_group_title);
            if (title != null && title.getText().toString().equals(name)) {
                return fragment.llContent.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private void layout() {
        View root = main.getWindow().getDecorView();
        // EXACTLY specs force the decor to 480 x 800 whatever its content asks for; without a
        // layout pass, views have zero size and nothing can be scrolled or found by position.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** Scrolls the feed to its end and moves a finger there, as the user does. */
    private void pullUpAtBottom() {
        layout();
        // A value far beyond the content's height, so the feed ends up at its end.
        fragment.svContent.scrollTo(0, 1000000);
        long now = SystemClock.uptimeMillis();
        // One ACTION_MOVE at (10, 10), with the current uptime as both its down time and its event
        // time, plays the finger's move.
        fragment.svContent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10, 0));
    }

    private Intent started() {
        // Flushes first so that an activity started from a posted callback is already in the
        // queue.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstLoadThenLoadMoreThenPullToRefresh() {
        // The first page shows 3 of the 5 categories, plus 4 banner items with 4 dots.
        assertEquals("[要闻, 科技, 财经]", rows().toString());
        assertEquals(4, fragment.dotViews.size());
        assertEquals(4, ((BannerPagerAdapter) fragment.headerPager.getAdapter()).newsList.size());

        pullUpAtBottom();
        // The second page brings the remaining 2 categories: 3 + 2 = 5 rows.
        waitForRows(5);
        assertEquals("[要闻, 科技, 财经, 视频, 百科]", rows().toString());
        // the news pages are used up (an empty page): the next pulls bring the labels, page by page
        pullUpAtBottom();
        // Labels come 3 per page: 5 + 3 = 8 rows, then 8 + 3 = 11 with all 6 labels.
        waitForRows(8);
        pullUpAtBottom();
        waitForRows(11);
        assertEquals("[要闻, 科技, 财经, 视频, 百科, 人工智能, 新能源, 股市, 航天, 城市, 健康]", rows().toString());

        // a label row scrolled to its end fetches the label's next page
        layout();
        RecyclerView label = (RecyclerView) row("航天").findViewById(R.id.rv_news);
        final NewsListAdapter labelAdapter = (NewsListAdapter) label.getAdapter();
        // A label row starts with 4 items; scrolling to the last one, index 3, asks for more.
        assertEquals(4, labelAdapter.getItemCount());
        label.smoothScrollToPosition(3);
        // Two seconds of looper time let the smooth scroll finish before polling for the new page.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return labelAdapter.getItemCount() > 4;
            }
        });
        // The adapter's type reads 3 after the extra page, as viewType does for category rows
        // below.
        assertEquals(3, labelAdapter.type);

        // Refresh drops back to the first page of three rows; the 600 ms idle lets the spinner
        // reset before it is checked.
        fragment.onRefresh();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitForRows(3);
        assertEquals("[要闻, 科技, 财经]", rows().toString());
        assertEquals(false, fragment.swipeContainer.isRefreshing());
    }

    @Test
    public void theBannerSlidesAndOpensItsItem() {
        assertEquals(0, fragment.headerPager.getCurrentItem());
        // The banner advances by itself: 3 s of looper time move it from page 0 to page 1.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, fragment.headerPager.getCurrentItem());

        BannerPagerAdapter banner = (BannerPagerAdapter) fragment.headerPager.getAdapter();
        for (int i = 0; i < banner.newsList.size(); i++) {
            News.DATA.NewsItem.NewsDetail item = banner.newsList.get(i);
            Wait.click(banner.imageViews.get(i));
            Intent intent = started();
            // newsType 4 opens the player, with the item in the data extra; every other type opens
            // the detail page with its URL and the item in param.
            if (item.newsType == 4) {
                assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
                assertTrue(intent.getStringExtra("data").contains(item.title));
            } else {
                assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(item.newsUrl, intent.getStringExtra("mUrl"));
                assertTrue(intent.getStringExtra("param").contains(item.title));
            }
        }
    }

    @Test
    public void rowItemsOpenTheirScreensAndTheRowLoadsMore() {
        layout();
        RecyclerView list = (RecyclerView) row("要闻").findViewById(R.id.rv_news);
        NewsAdapter adapter = (NewsAdapter) list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Scrolls and lays out again, so item i has a view holder to click; without the layout
            // pass, findViewHolderForAdapterPosition could return null.
            list.scrollToPosition(i);
            layout();
            News.DATA.NewsItem.NewsDetail item = adapter.newsData.newsLst.get(i);
            Wait.click(list.findViewHolderForAdapterPosition(i).itemView);
            Intent intent = started();
            if (item.newsFlag == 1) {
                // a special opens its page in the list screen
                assertEquals(ListWebActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(UrlConfig.specialUrl + item.ext.subjectId, intent.getStringExtra("url"));
            } else {
                assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(item.newsUrl, intent.getStringExtra("mUrl"));
            }
        }

        // scrolling the row to its end fetches the category's next page
        list.smoothScrollToPosition(3);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        final NewsAdapter rowAdapter = adapter;
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A category page adds 4 items: 4 + 4 = 8.
                return rowAdapter.getItemCount() == 8;
            }
        });
        assertEquals(3, adapter.viewType);
    }

    @Test
    public void headersAndTitleBarOpenTheirScreens() {
        Wait.click(fragment.getView().findViewById(R.id.iv_left));
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // 50 steps of 20 ms give about one second of animation.
        for (int frame = 0; frame < 50; frame++) {
            // the drawer slides in frame by frame; nothing draws here, so run its frames
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.sv_channel)));

        Wait.click(fragment.getView().findViewById(R.id.iv_right));
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());

        // rl_table_line is a row's header; for a category it opens the list screen with listUrl
        // plus the category id, which is 2 for this row.
        Wait.click(row("科技").findViewById(R.id.rl_table_line));
        Intent intent = started();
        assertEquals(ListWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(UrlConfig.listUrl + 2, intent.getStringExtra("url"));
        assertEquals("科技", intent.getStringExtra("title"));

        // iv_naba opens speech for the row's category, passed as the string 2.
        Wait.click(row("科技").findViewById(R.id.iv_naba));
        intent = started();
        assertEquals(SpeechActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("categoryId"));

        pullUpAtBottom();
        waitForRows(5);
        // The video row shows no speech icon.
        assertEquals(View.GONE, row("视频").findViewById(R.id.iv_naba).getVisibility());
        pullUpAtBottom();
        waitForRows(8);
        // A label row's header opens the label screen with the label id as a long, 102 here.
        Wait.click(row("新能源").findViewById(R.id.rl_table_line));
        intent = started();
        assertEquals(LableDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102L, intent.getLongExtra("id", 0));
    }

    @Test
    public void theSpeechBarShowsWhatIsReadAndOpensOrStopsIt() {
        NewsSpeaker speaker = NewsSpeaker.getInstance();
        RecyclerView list = (RecyclerView) row("财经").findViewById(R.id.rv_news);
        // Sets the shared speaker's fields directly, as if reading were under way; currentTitle
        // holds the category id that a tap on the bar passes on.
        speaker.currentNews = ((NewsAdapter) list.getAdapter()).newsData.newsLst.get(0);
        speaker.currentTitle = "3";
        fragment.showSpeechBar();
        assertEquals(View.VISIBLE, fragment.rlSpeech.getVisibility());
        assertEquals(speaker.currentNews.title, fragment.tvCurrent.getText().toString());

        Wait.click(fragment.rlSpeech);
        Intent intent = started();
        assertEquals(SpeechActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("categoryId"));

        // Closing the bar hides it and clears currentNews on the shared speaker.
        Wait.click(fragment.ivSpeechClose);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.rlSpeech.getVisibility());
        assertNull(speaker.currentNews);
    }
}
