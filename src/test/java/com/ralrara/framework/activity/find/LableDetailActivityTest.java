/*
 * Tests the label detail screen, which is started with a long id extra. It loads labelListUrl plus
 * that id into its WebView, fills its title from an answer that arrives off the main thread, and
 * toggles a follow button. waitFor uses Wait.until to poll until a TextView's text equals the
 * expected string. One test logs in a third-party account and follows, then unfollows; the other,
 * with no log-in, expects the follow tap to start LoginActivity.
 */
package com.ralrara.framework.activity.find;

import android.content.Intent;
import android.widget.TextView;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LableDetailActivityTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    /**
     * The id goes in as a long: start(102) widens its int argument, matching the 101L used in the
     * first test.
     */
    private static LableDetailActivity start(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LableDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(LableDetailActivity.class, intent).setup().get();
    }

    private static void waitFor(final TextView view, final String text) {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // contentEquals compares the characters of any CharSequence, so spanned text still
                // matches.
                return text.contentEquals(view.getText());
            }
        });
    }

    @Test
    public void showsTheLabelAndFollowsAndUnfollows() {
        Accounts.logInThird("label-test", "标签读者");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LableDetailActivity.class).putExtra("id", 101L);
        // Stops before resume so that a tap can be made while the detail request is still
        // unanswered.
        ActivityController<LableDetailActivity> controller =
                Robolectric.buildActivity(LableDetailActivity.class, intent).create().start().postCreate(null);
        // A tap before the detail has arrived finds no follow state and does nothing.
        Wait.click(controller.get().btnOperate);
        // Completes the lifecycle; the assert after the title arrives also confirms that the early
        // tap changed nothing.
        LableDetailActivity activity = controller.resume().visible().get();
        assertEquals(UrlConfig.labelListUrl + 101, shadowOf(activity.webView).getLastLoadedUrl());
        waitFor(activity.headTitle, "人工智能");
        assertEquals("添加关注", activity.btnOperate.getText().toString());

        // Each tap changes the text only after the answer arrives, so the test waits instead of
        // asserting at once.
        Wait.click(activity.btnOperate);
        waitFor(activity.btnOperate, "取消关注");
        Wait.click(activity.btnOperate);
        waitFor(activity.btnOperate, "添加关注");
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).clearCache();
    }

    @Test
    public void followWithoutLogInOpensLogin() {
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).clearCache();
        final LableDetailActivity activity = start(102);
        waitFor(activity.headTitle, "新能源");
        Wait.click(activity.btnOperate);
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent in the queue, so repeated polls keep seeing it once it
                // appears.
                Intent next = shadowOf(activity).peekNextStartedActivity();
                return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
    }
}
