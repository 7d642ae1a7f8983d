/*
 * Tests the search screen and its stored keyword history. start writes a comma-separated history
 * under key_search_history_keyword before the activity is created. The tests check that the stored
 * entries appear in order, and that a search by button or keyboard loads searchListUrl plus the
 * keyword and shows the web layout. They also check that deleting one entry, or clearing all,
 * updates both the stored history and the list.
 */
package com.ralrara.framework.activity.find;

import com.ralrara.framework.Wait;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.SearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static SearchActivity start(String storedHistory) {
        // Written before setupActivity so that the history is already there while the activity is
        // being created.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putString("key_search_history_keyword", storedHistory);
        return Robolectric.setupActivity(SearchActivity.class);
    }

    @Test
    public void showsTheStoredHistory() {
        SearchActivity activity = start("体育,财经");
        assertEquals(View.VISIBLE, activity.llSearchHistory.getVisibility());
        assertEquals(2, activity.listHistory.getAdapter().getCount());
        // Entries keep their stored order, so index 1 is the second stored entry.
        assertEquals("财经", activity.listHistory.getAdapter().getItem(1));
    }

    @Test
    public void searchOpensTheListPageAndSavesTheKeyword() {
        SearchActivity activity = start("体育,财经,汽车,房产,教育");
        activity.etSerch.setText("科技");
        Wait.click(activity.findViewById(R.id.tv_search));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UrlConfig.searchListUrl + "科技", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.layoutWebview.getVisibility());
        // The new keyword goes first and the list is capped: five stored plus one new make six,
        // the oldest is dropped, and five remain.
        assertEquals(Arrays.asList("科技", "体育", "财经", "汽车", "房产"), SearchHistory.getSearchHistory(activity));
    }

    @Test
    public void keyboardSearchKeySearches() {
        SearchActivity activity = start("");
        activity.etSerch.setText("天气");
        // IME_ACTION_SEARCH stands for the keyboard's search key; the URL is asserted right after
        // with no looper flush.
        activity.etSerch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(UrlConfig.searchListUrl + "天气", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.layoutWebview.getVisibility());
    }

    @Test
    public void deleteIconRemovesOneEntry() {
        SearchActivity activity = start("体育,财经");
        // Builds row 0 through the adapter, so its delete icon can be clicked without a laid-out
        // list.
        View row = activity.listHistory.getAdapter().getView(0, null, activity.listHistory);
        Wait.click(row.findViewById(R.id.img_del));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("财经"), SearchHistory.getSearchHistory(activity));
        assertEquals(1, activity.listHistory.getAdapter().getCount());
    }

    @Test
    public void clearRemovesAllHistory() {
        SearchActivity activity = start("体育,财经");
        Wait.click(activity.findViewById(R.id.btn_clear_history));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, SearchHistory.getSearchHistory(activity).size());
        // With nothing left, the whole history block goes GONE rather than merely empty.
        assertEquals(View.GONE, activity.llSearchHistory.getVisibility());
    }
}
