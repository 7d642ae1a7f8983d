/*
 * Drives the app's launch path end to end under Robolectric and prints what the user would see.
 * run creates the launcher activity and advances the main looper past its delay. It then hands
 * control to answerPermissions, which drains the activities the app has started, answers each
 * permission request, and returns the first ordinary screen intent. That intent builds
 * MainActivity, Wait.until polls until its content container has children, and print walks the
 * decor view tree depth-first, writing every visible, non-empty text.
 */
package com.ralrara.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.activity.loginOrRegister.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, with Robolectric as the device: launches the launcher activity
 * (LoadingActivity), lets the splash delay pass, grants the permissions it asks for as a user
 * would, and prints what the screen it opens (MainActivity) shows. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static {
        // Runs once when the class loads, so it comes before every test method in the class.
        stubs.Stubs.ensureStarted();
    }

    @Test
    public void run() {
        Activity splash = Robolectric.setupActivity(LoadingActivity.class);
        System.out.println("== " + splash.getClass().getSimpleName() + " started");
        // Advances main looper time by 500 ms, running tasks posted with a delay up to that point,
        // before the started activities are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // With true every request is granted; the returned intent is the first started activity
        // that is not a permission request.
        Intent next = answerPermissions(splash, true);
        System.out.println("== splash finished: " + splash.isFinishing() + ", opens "
                + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next == null) {
            throw new AssertionError("the splash opened no screen");
        }
        // Built from the splash's own intent, so whatever extras the splash put on it reach
        // MainActivity.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Holds once at least one view has been added to ll_content; that content arrives
                // from another thread, so a single idle is not enough.
                return ((ViewGroup) main.findViewById(R.id.ll_content)).getChildCount() > 0;
            }
        });
        // One more second of looper time lets delayed UI work settle before the screen is printed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        print(main.getWindow().getDecorView());
    }

    /**
     * Answers, as the user, the permission dialogs that activity has opened (the answer comes back
     * as the dialog's activity result, as on a phone); returns the next screen it opened, if any.
     */
    public static Intent answerPermissions(Activity activity, boolean grant) {
        Intent intent;
        // getNextStartedActivity removes the intent it returns from the application's queue, so
        // each pass consumes one started activity, and the loop ends when the queue is empty.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Any other action is the next screen; it is returned at once, and later intents stay
            // in the queue.
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                return intent;
            }
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            System.out.println("== asked for " + Arrays.toString(names) + ": " + (grant ? "granted" : "refused"));
            // One result per requested name, all the same: two names with grant true give [0, 0],
            // because PERMISSION_GRANTED is 0, and with false they give [-1, -1].
            int[] results = new int[names.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                // Granting on the application shadow makes later permission checks agree with the
                // result delivered below; a refusal leaves the permissions as they were.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            }
            // Delivers the answer through the activity's result callback, with the same extras the
            // system permission dialog returns.
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            // Runs what the activity posted in reaction, which may be the next screen or another
            // request, before the queue is read again.
            ShadowLooper.idleMainLooper();
        }
        // Reached when the queue empties without a non-permission intent, for example when every
        // request was answered but nothing further was started.
        return null;
    }

    /** Prints the texts on screen, in layout order. */
    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts print as well.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
