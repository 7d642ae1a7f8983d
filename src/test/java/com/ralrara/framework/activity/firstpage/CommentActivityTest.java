/*
 * Tests the comment screen for a news id. open starts CommentActivity with the id as a string
 * extra and polls until its loading dialog is no longer showing, which marks the first load as
 * answered. stubCount parses the comment JSON that NewsDetailActivityTest.comments gives for that
 * id and counts data.arr, the number of rows the list should show. The second test checks the
 * log-in gate, posts a comment through CommentDialog, then refreshes until the list holds one more
 * entry.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.core.ApiClient;
import com.google.gson.JsonParser;
import com.ralrara.framework.R;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.widgit.CommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment list against the news stub: load, write (log-in check), pull to refresh, back. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    private static int stubCount(long newsId) {
        // Counts data.arr in the JSON: {"data":{"arr":[a,b]}} gives 2.
        return new JsonParser().parse(NewsDetailActivityTest.comments(newsId)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("arr").size();
    }

    private static CommentActivity open(String newsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        // newsId is passed as a string here, while stubCount takes the same id as a long.
        intent.putExtra("newsId", newsId);
        final CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !activity.loadingDialog.isShowing();
            }
        });
        return activity;
    }

    @Test
    public void listsTheCommentsAndGoesBack() {
        CommentActivity activity = open("1");
        ListView list = (ListView) activity.findViewById(R.id.list_comment);
        // Guards against an empty list, which would make the count comparison below pass
        // trivially.
        assertTrue(stubCount(1) > 0);
        assertEquals(stubCount(1), list.getAdapter().getCount());
        assertEquals(activity.getString(R.string.comment), ((TextView) activity.findViewById(R.id.head_title)).getText().toString());

        // rl_btn is the back control in the title bar; tapping it finishes the activity.
        Wait.click(activity.findViewById(R.id.rl_btn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void writesAfterLogInAndThePullShowsIt() {
        final CommentActivity activity = open("3");
        ApiClient.getInstance(activity).clearCache();
        Wait.click(activity.findViewById(R.id.tv_comment));
        // With no one logged in, the write tap opens LoginActivity instead of the dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After logging a user in, the same tap shows CommentDialog, which is then taken as the
        // latest dialog shown.
        Accounts.loggedInUser("abc12345");
        // The count is taken before posting, so the refreshed list must show exactly one more.
        final int before = activity.listComment.getAdapter().getCount();
        Wait.click(activity.findViewById(R.id.tv_comment));
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("支持一下");
        Wait.click(dialog.findViewById(R.id.btn_ok));
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The post is confirmed by a toast text, polled because the answer comes from
                // another thread.
                return "等待审核...".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // Turns the spinner on as a pull would, then calls the listener by hand; once the new
        // count is reached, the spinner must be off.
        activity.swipeContainer.setRefreshing(true);
        activity.onRefresh();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.listComment.getAdapter().getCount() == before + 1;
            }
        });
        assertFalse(activity.swipeContainer.isRefreshing());
    }
}
