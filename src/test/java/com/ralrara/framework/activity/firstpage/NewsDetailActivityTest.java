/*
 * Drives NewsDetailActivity under Robolectric against the news stub. Each test looks an item up on
 * the stub's feed and opens the screen with that item, as the feed would pass it. It then presses
 * buttons and checks the web view, the favourites store, the stub's comment list, the share calls,
 * the clipboard and the preferences. The share tests use one helper, popup, which opens the sheet
 * and lays it out at 480 by 800 so its rows have views and coordinates. The tap helper and the
 * scrolled-row lookup both depend on that layout.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.core.ApiClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrara.database.Collection;
import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.util.MyGreenDao;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.widgit.CommentDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news detail screen against the news stub: article, favourite, comment, share, font, day/night. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    static {
        // Runs once when the class loads, before any test, so the HTTP lookups in news and
        // comments have a stub to talk to.
        stubs.Stubs.ensureStarted();
    }

    /** A GET on the stub's news API. */
    static String get(String path) {
        // Base URL and path are joined as they stand, so a path must not start with a slash. With
        // a null form, Accounts.http sends a GET with no body and returns the body text even for
        // error codes.
        return Accounts.http("GET", System.getProperty("ralrara.apiBaseUrl") + path, null);
    }

    /** A news item as the feed hands it on (the "param" extra), looked up on the stub. */
    static JsonObject news(long id) {
        // Scans feed pages 1 to 9 of category 0 and returns the first entry whose id matches. For
        // news(6), the loop stops on whichever page lists id 6.
        for (int page = 1; page < 10; page++) {
            String answer = get("news/category/single/0/" + page + "/index.json");
            for (JsonElement item : new JsonParser().parse(answer).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("arr")) {
                if (item.getAsJsonObject().get("id").getAsLong() == id) {
                    return item.getAsJsonObject();
                }
            }
        }
        // An id absent from all nine pages fails the test here rather than with a null pointer
        // later.
        throw new AssertionError("no news " + id);
    }

    /** The comments the stub holds for a news item. */
    static String comments(long newsId) {
        return get("news/comment/" + newsId + "/get/0/100");
    }

    private static NewsDetailActivity open(JsonObject item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        // mUrl and param are the two extras the screen is opened with. param carries the whole
        // feed entry as JSON text, and the later checks compare the comment count, title and link
        // with this same entry.
        intent.putExtra("mUrl", item.get("newsUrl").getAsString());
        intent.putExtra("param", item.toString());
        // setup() runs create, start and resume, so the views exist and the web view's first load
        // has happened when it returns.
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    /** Opens the share popup from a button and lays it out. */
    private static View popup(NewsDetailActivity activity, int button) {
        Wait.click(activity.findViewById(button));
        View content = activity.sharePopup.getContentView();
        // Exact measure specs make the sheet 480 by 800 whatever the screen size; without this
        // layout the RecyclerView has no child views to click.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
        return content;
    }

    @Test
    public void opensTheArticleAndTogglesTheFavourite() {
        JsonObject item = news(1);
        NewsDetailActivity activity = open(item);
        assertEquals(item.get("newsUrl").getAsString(), shadowOf(activity.webView).getLastLoadedUrl());
        TextView count = (TextView) activity.findViewById(R.id.commentNum);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The count shown must equal the feed entry's commentNum text exactly.
        assertEquals(item.get("commentNum").getAsString(), count.getText().toString());

        // A Collection holding only id 1, the id of the opened item, is what the favourites store
        // is queried with.
        Collection saved = new Collection();
        saved.setId(1L);
        // The same button toggles. The first click stores the favourite and the second removes it,
        // each with its own toast, so the order of the asserts matters.
        Wait.click(activity.findViewById(R.id.img_collection));
        assertTrue(MyGreenDao.getInstance().hasCollection(saved));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        Wait.click(activity.findViewById(R.id.img_collection));
        assertFalse(MyGreenDao.getInstance().hasCollection(saved));
        assertEquals("成功取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentNeedsALogInAndIsSent() {
        NewsDetailActivity activity = open(news(5));
        // Clearing the client cache drops any session left by earlier tests, so the first comment
        // tap must send the user to LoginActivity.
        ApiClient.getInstance(activity).clearCache();
        Wait.click(activity.findViewById(R.id.tv_comment));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Registers and logs in a fresh account, after which the same tap opens the CommentDialog
        // instead.
        Accounts.loggedInUser("abc12345");
        Wait.click(activity.findViewById(R.id.tv_comment));
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("写得好");
        Wait.click(dialog.findViewById(R.id.btn_ok));
        // The comment is posted asynchronously, so this polls the stub's comment list for news 5
        // until the text appears.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return comments(5).contains("写得好");
            }
        });

        Wait.click(activity.findViewById(R.id.img_comment_list));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), list.getComponent().getClassName());
        // The news id travels as a string extra, "5" rather than a number.
        assertEquals("5", list.getStringExtra("newsId"));
    }

    @Test
    public void sharesToEachPlatformAndCopiesTheLink() {
        JsonObject item = news(6);
        NewsDetailActivity activity = open(item);
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
        // Child i of the share list is expected to be platforms[i]. The sheet is reopened on each
        // pass because choosing a platform closes it.
        for (int i = 0; i < platforms.length; i++) {
            View content = popup(activity, R.id.img_share);
            // Opened from the share button, the sheet hides the font and day/night row, unlike
            // when it is opened from the more button.
            assertEquals(View.GONE, activity.sharePopup.fontDayNightLayout.getVisibility());
            Wait.click(((RecyclerView) content.findViewById(R.id.social_share_recyclerview)).getChildAt(i));
            assertFalse(activity.sharePopup.isShowing());
            ShareAction share = ShareAction.last();
            assertEquals(platforms[i], share.platform);
            assertEquals(item.get("title").getAsString(), share.title);
            assertEquals(item.get("newsUrl").getAsString(), share.targetUrl);
            assertEquals(" 分享成功啦", ShadowToast.getTextOfLatestToast());
        }

        View content = popup(activity, R.id.img_share);
        RecyclerView targets = (RecyclerView) content.findViewById(R.id.social_share_recyclerview);
        // Position 5 follows the five platforms and copies the link. It may lie off screen, so the
        // list is scrolled and laid out again before its holder is looked up; otherwise the lookup
        // can return null.
        targets.scrollToPosition(5);
        content.layout(0, 0, 480, 800);
        Wait.click(targets.findViewHolderForAdapterPosition(5).itemView);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the article's link, not its title.
        assertEquals(item.get("newsUrl").getAsString(), clipboard.getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapAboveTheShareSheetClosesItAndOneInsideDoesNot() {
        NewsDetailActivity activity = open(news(8));
        View content = popup(activity, R.id.iv_right);
        // Blank space at the end of the font row, inside the sheet; then the dimmed area above it.
        tap(content, 475, content.findViewById(R.id.share_show).getTop() + 10);
        assertTrue(activity.sharePopup.isShowing());
        // A y of 10 lies above share_show in the 800-pixel-high popup, in the dimmed area, so this
        // tap closes the sheet.
        tap(content, 475, 10);
        assertFalse(activity.sharePopup.isShowing());
    }

    /**
     * Sends a down and then an up at the same point, in the popup's own coordinates from the 480
     * by 800 layout.
     */
    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theMoreButtonSetsTheFontSizeAndTheDayNightMode() {
        NewsDetailActivity activity = open(news(7));
        PreferenceHelper prefs = PreferenceHelper.getInstance(activity);
        // Forces day mode first, so the first night tap turns night on whatever earlier tests
        // stored.
        prefs.put("isDayNight", false);
        View content = popup(activity, R.id.iv_right);
        assertEquals(View.VISIBLE, activity.sharePopup.fontDayNightLayout.getVisibility());
        // Each button maps to a stored key one step below its name: bigger gives Big, big gives
        // Normal, and standard gives Small.
        Wait.click(content.findViewById(R.id.bigger_font_tv));
        assertEquals("CKFontSizeKeyBig", prefs.getString("ViewFontMode"));
        Wait.click(content.findViewById(R.id.big_font_tv));
        assertEquals("CKFontSizeKeyNormal", prefs.getString("ViewFontMode"));
        Wait.click(content.findViewById(R.id.standard_font_tv));
        assertEquals("CKFontSizeKeySmall", prefs.getString("ViewFontMode"));

        // Each tap flips isDayNight and repaints the share_show background: gray_202124 in night
        // mode and color_f2f3f5 in day mode.
        Wait.click(content.findViewById(R.id.img_night_molde));
        assertTrue(prefs.getBoolean("isDayNight", false));
        assertEquals(activity.getResources().getColor(R.color.gray_202124),
                ((ColorDrawable) content.findViewById(R.id.share_show).getBackground()).getColor());
        Wait.click(content.findViewById(R.id.img_night_molde));
        assertFalse(prefs.getBoolean("isDayNight", false));
        assertEquals(activity.getResources().getColor(R.color.color_f2f3f5),
                ((ColorDrawable) content.findViewById(R.id.share_show).getBackground()).getColor());
    }
}
