/*
 * Checks the label channel screen for a logged-in user, with followed labels in one container and
 * hot labels in another. The test first follows label 101 directly through ApiClient and waits for
 * the success callback. The screen's first load therefore already has exactly one followed label.
 * The test then asserts that the hot labels leave out 101 and that tapping a hot label opens its
 * detail with that label's id. Finally it checks that, after btn_operate, tapping the followed
 * label unfollows it.
 */
package com.ralrara.framework.activity.mine.setting;

import android.content.Intent;
import android.view.ViewGroup;

import com.android.core.ApiClient;
import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.find.LableDetailActivity;
import com.ralrara.framework.activity.loginOrRegister.Accounts;
import com.ralrara.framework.model.BaseRespone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LabelChannelActivityTest {

    @BeforeClass
    public static void startStubs() {
        stubs.Stubs.ensureStarted();
    }

    @Test
    public void myAndHotLabelsOpenAndUnfollow() {
        Accounts.loggedInUser("abc123");
        // An AtomicBoolean carries the result from the callback to the polling loop safely across
        // threads.
        final AtomicBoolean followed = new AtomicBoolean();
        // The parts 101 and follow go with myLabelUrl. onFailure does nothing, so a failed follow
        // shows up only as the wait below never ending successfully.
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).getPathTyped(UrlConfig.myLabelUrl, BaseRespone.class,
                new ArrayList<>(Arrays.asList("101", "follow")), new ResultListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        followed.set(true);
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return followed.get();
            }
        });

        final LabelChannelActivity activity = Robolectric.buildActivity(LabelChannelActivity.class).setup().get();
        final ViewGroup mine = (ViewGroup) activity.findViewById(R.id.my_label_container);
        final ViewGroup hot = (ViewGroup) activity.findViewById(R.id.hot_label_container);
        // Both containers fill asynchronously. The wait needs exactly one followed label, the one
        // followed above, and at least one hot label.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mine.getChildCount() == 1 && hot.getChildCount() > 0;
            }
        });
        // Each label view's id is the label's id, so 101 marks the followed label, and the loop
        // checks that no hot label has it.
        assertEquals(101, mine.getChildAt(0).getId());
        for (int i = 0; i < hot.getChildCount(); i++) {
            assertEquals(false, hot.getChildAt(i).getId() == 101);
        }

        Wait.click(hot.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LableDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra is read as a long and compared with the view's int id widened to long; a
        // hot label with id 102 must give 102L.
        assertEquals(hot.getChildAt(0).getId(), detail.getLongExtra("id", 0));

        // After btn_operate, a tap on the followed label removes it from the container once the
        // server replies, and a toast reports the unfollow.
        Wait.click(activity.findViewById(R.id.btn_operate));
        Wait.click(mine.getChildAt(0));
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mine.getChildCount() == 0;
            }
        });
        assertEquals("取消关注成功！", ShadowToast.getTextOfLatestToast());
    }
}
