/*
 * Checks the profile tab's header and rows in both login states. show hosts a new MineFragment in
 * a bare FragmentActivity and stores that activity in host. opens clicks a view on host and
 * returns the class name of the activity the click started. Each call to show replaces host, so
 * opens always acts on the most recent one. The logged-out test clears ApiClient's cache first,
 * and the logged-in test logs in through Accounts. The header text and the targets of the avatar
 * and feedback rows then show which state the fragment read.
 */
package com.ralrara.framework.activity.mine;

import com.ralrara.framework.Wait;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.activity.mine.setting.LabelChannelActivity;
import com.ralrara.framework.activity.mine.setting.SettingActivity;
import com.ralrara.framework.util.PreferenceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startStubs() {
        stubs.Stubs.ensureStarted();
    }

    private FragmentActivity host;

    private MineFragment show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow runs the transaction at once, so the fragment's views are in the host's
        // content view when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private String opens(int id) {
        Wait.click(host.findViewById(id));
        // getNextStartedActivity returns the oldest started intent and removes it, so each opens
        // call reads the intent that its own click produced.
        Intent next = shadowOf(host).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void loggedOutHeaderAndRows() {
        // The cleared ApiClient cache is the logged-out precondition for this test.
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).clearCache();
        show();
        assertEquals("立即登录", ((TextView) host.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(LoginActivity.class.getName(), opens(R.id.img_head_portrait));
        // Feedback leads to LoginActivity when logged out, while the label, collection and
        // settings rows open their own screens even without a login.
        assertEquals(LoginActivity.class.getName(), opens(R.id.rl_comments_feedback));
        assertEquals(LabelChannelActivity.class.getName(), opens(R.id.rl_my_label));
        assertEquals(CollectionActivity.class.getName(), opens(R.id.rl_my_collection));
        assertEquals(SettingActivity.class.getName(), opens(R.id.rl_settings));

        PreferenceHelper prefs = PreferenceHelper.getInstance(host);
        // The current flag is read first, so the check holds whatever state earlier tests left;
        // the click must flip the stored isDayNight value.
        boolean night = prefs.getBoolean("isDayNight", false);
        Wait.click(host.findViewById(R.id.rl_day_night));
        assertNotEquals(night, prefs.getBoolean("isDayNight", false));
    }

    @Test
    public void loggedInHeaderOpensPersonalSettingsAndFeedback() {
        String mobile = Accounts.loggedInUser("abc123");
        show();
        // The header shows the prefix followed by the mobile from index 7 on; for an 11-digit
        // mobile, that is its last four digits.
        assertEquals("用户" + mobile.substring(7),
                ((TextView) host.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(PersonalSettingsActivity.class.getName(), opens(R.id.img_head_portrait));
        assertEquals(FeedBackActivity.class.getName(), opens(R.id.rl_comments_feedback));
    }
}
