/*
 * Exercises the video tab of the main screen: its on-demand, VR and live pages, the intents their
 * rows start, and the live player's favourite, comment and comment-list actions. Helpers reach a
 * page by walking the main activity's fragments to the VideoFragment and then its child fragments.
 * They wait for lists to fill and read started activities from Robolectric's record instead of
 * running them. Tests that check an activity build it from the captured intent. The comment helper
 * is package-private because PlayerActivityTest uses it too.
 */
package com.ralrara.framework.activity.video;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.database.Collection;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.activity.firstpage.CommentActivity;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.activity.mine.CollectionActivity;
import com.ralrara.framework.model.News;
import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.LiveAddress;
import com.talmerex.vrkit.VRConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static com.ralrara.framework.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    /** Opens the video tab of the main screen and shows the page behind the given tab. */
    private static MainActivity openTab(int tab) {
        // The first click shows the video tab, and the second picks the page within it by the id
        // of its tab view.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.ll_video));
        click(main.findViewById(tab));
        return main;
    }

    /** Waits until the list holds rows, then gives the first one. */
    private static View firstRow(final RecyclerView list) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-empty adapter is not enough: the row must also be laid out before it can
                // be tapped or read.
                return list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void tapFirstRow(RecyclerView list) {
        click(firstRow(list));
    }

    private static Intent nextStarted(final MainActivity main) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent in Robolectric's record for getNextStartedActivity below,
                // which consumes it, so a second call sees the next start or null.
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(main).getNextStartedActivity();
    }

    /** The page of the video tab's pager, which the video tab keeps among its own fragments. */
    private static android.support.v4.app.Fragment page(MainActivity main, Class<?> page) {
        // Only fragments inside a VideoFragment of the main activity's manager are searched. The
        // first instance of the class is returned, and if there is none the test fails with the
        // class name.
        for (android.support.v4.app.Fragment video : main.getSupportFragmentManager().getFragments()) {
            if (video instanceof VideoFragment) {
                for (android.support.v4.app.Fragment f : video.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(f)) {
                        return f;
                    }
                }
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static RecyclerView pageList(MainActivity main, Class<?> page) {
        // getView() is null until the page has created its view, so this works only for a page the
        // tab has already shown.
        return (RecyclerView) page(main, page).getView().findViewById(R.id.rv_content);
    }

    /** Puts an item without images and ext in the first row's place: the row shows that item alone. */
    private static void redrawsAnItemWithoutImagesOrTime(RecyclerView list, List<News.DATA.NewsItem.NewsDetail> items) {
        // Waiting first guarantees the list holds loaded items, so set(0) has an element to
        // replace; on an empty list it would throw.
        firstRow(list);
        News.DATA.NewsItem.NewsDetail item = new News.DATA.NewsItem.NewsDetail();
        item.title = "只有文字的一条";
        items.set(0, item);
        // The row is rebound from the changed list, and the checks below catch any text or image
        // kept from the item it showed before.
        list.getAdapter().notifyDataSetChanged();
        View row = firstRow(list);
        assertEquals(item.title, ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_talk)).getText().toString());
        assertNull(((ImageView) row.findViewById(R.id.iv_news)).getDrawable());
    }

    @Test
    public void rowsOfItemsWithoutImagesOrTimeShowTheirOwnItem() {
        MainActivity main = openTab(R.id.tv_point_play);
        // Both the on-demand and VR pages are checked, each through the newsList its adapter
        // reads.
        redrawsAnItemWithoutImagesOrTime(pageList(main, PointFragment.class), ((PointFragment) page(main, PointFragment.class)).newsList);
        redrawsAnItemWithoutImagesOrTime(pageList(main, VRFragment.class), ((VRFragment) page(main, VRFragment.class)).newsList);
    }

    @Test
    public void anOnDemandVideoOpensThePlayer() {
        MainActivity main = openTab(R.id.tv_point_play);
        RecyclerView list = pageList(main, PointFragment.class);
        tapFirstRow(list);

        Intent intent = nextStarted(main);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // On-demand rows open the player without VR, and the data extra is the row's item as JSON,
        // read back with the app's own Gson.
        assertFalse(intent.getBooleanExtra("vr", false));
        News.DATA.NewsItem.NewsDetail news = ApiClient.getInstance(main).getGson()
                .fromJson(intent.getStringExtra("data"), News.DATA.NewsItem.NewsDetail.class);
        // 4 is the news type the video items carry, and resourceId is what the player builds its
        // URL from.
        assertEquals(4, news.newsType);
        assertTrue(news.ext.resourceId.length() > 0);
    }

    @Test
    public void aVrVideoOpensThePlayerInVrMode() {
        MainActivity main = openTab(R.id.tv_vr);
        tapFirstRow(pageList(main, VRFragment.class));

        Intent intent = nextStarted(main);
        assertTrue(intent.getBooleanExtra("vr", false));
        // The player is built from the captured intent itself, so it sees the extras the row set.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(VRConst.RenderMode.FULLVIEW, player.renderMode);
        // A click on the mode button moves the render mode from FULLVIEW to FULLVIEW3D.
        assertEquals(View.VISIBLE, player.ivMode.getVisibility());
        click(player.ivMode);
        assertEquals(VRConst.RenderMode.FULLVIEW3D, player.renderMode);
        // No gyroscope here, so the player falls back to touch control.
        assertEquals(VRConst.ControlMode.TOUCH, player.controlMode);
    }

    @Test
    public void aLiveChannelPlaysItsAddress() {
        MainActivity main = openTab(R.id.tv_live_play);
        tapFirstRow(pageList(main, LiveFragment.class));

        Intent intent = nextStarted(main);
        assertEquals(LivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        // The address comes from the answer for the channel and ends in its live stream path.
        assertTrue(url, url.endsWith("/media/live/news-live.flv"));

        // The API client's cache is emptied before the player starts, so the player's requests are
        // not answered from what the list stored.
        ApiClient.getInstance(main).clearCache();
        final LivePlayerActivity player = Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player.prepared;
            }
        });
        // No toast appeared while the live source was being prepared.
        assertNull(ShadowToast.getLatestToast());
        click(player.ivPlay);
        assertTrue(player.mediaPlayer.isPlaying());

        // The favourite, the comment and the comment list act on the channel (201) being played.
        click(player.imgCollection);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The favourites screen is set up fresh, and every entry of its list is searched for id
        // 201.
        ListView favourites = (ListView) Robolectric.setupActivity(CollectionActivity.class).findViewById(R.id.list_collection);
        boolean listed = false;
        for (int i = 0; i < favourites.getCount(); i++) {
            listed |= ((Collection) favourites.getItemAtPosition(i)).getId() == 201;
        }
        assertTrue(listed);
        // Without a signed-in user the send ends with the log-in toast; after signing in, the same
        // steps are accepted.
        sendComment(player.tvComment, "评论请先登录");
        Accounts.logInThird("live-test", "看直播的人");
        sendComment(player.tvComment, "发表成功,等待审核");
        click(player.imgCommentList);
        // The comment-list tap starts CommentActivity with the channel id as a string extra.
        Intent list = shadowOf(player).getNextStartedActivity();
        assertEquals("201", list.getStringExtra("newsId"));
        final ListView comments = (ListView) Robolectric.buildActivity(CommentActivity.class, list).setup().get()
                .findViewById(R.id.list_comment);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the comment list of channel 201 holds exactly one entry.
                return comments.getCount() == 1;
            }
        });
    }

    @Test
    public void aLiveAddressAnsweredAfterLeavingOpensNothing() {
        // The controller is kept so the screen can be taken through pause, stop and destroy.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        click(main.findViewById(R.id.ll_video));
        click(main.findViewById(R.id.tv_live_play));
        // The tap asks for the channel's address, and the user leaves before the answer is run.
        firstRow(pageList(main, LiveFragment.class)).performClick();
        // From here the main activity must start nothing when the tap's answer finally runs.
        screen.pause().stop().destroy();

        // A second request for the address, sent after the tap's, tells when that one has answered.
        final boolean[] answered = {false};
        // This uses the same URL, type and path segments as the channel 201 address request;
        // either result sets the flag, because only the timing matters.
        ArrayList<String> path = new ArrayList<>(Arrays.asList("201", "3", "watch"));
        ApiClient.getInstance(main).getPathTyped(UrlConfig.hubUserUrl, LiveAddress.class, path, new ResultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                answered[0] = true;
            }

            @Override
            public void onFailure(String msg) {
                answered[0] = true;
            }
        });
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answered[0];
            }
        });
        // Null means the tap's late answer started no player.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Writes a comment in the dialog that the button opens, and waits for the toast. */
    static void sendComment(View commentButton, final String toast) {
        click(commentButton);
        // The dialog the button opened is the latest one Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("好看");
        click(dialog.findViewById(R.id.btn_ok));
        // The toast may come only after the server answers, so it is polled for its exact text.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
