/*
 * Application singleton that sets up the database at process start and tracks the live activities
 * and fragments, which register and unregister themselves. getMainActivity and checkDayNight walk
 * these lists, so a screen that never registers is not found or re-themed, and one that never
 * unregisters stays referenced.
 */
package com.ralrara.framework.activity;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.util.MyGreenDao;
import com.ralrara.framework.webViewJavascriptBridge.BaseWebViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open screens so that a day/night switch re-themes all of them.
 */
public class NyApplication extends Application {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static NyApplication instance;

    /**
     * Set when the font size or day/night mode changed; web screens re-apply both on resume.
     */
    public static boolean referenceDayNight = false;
    public static boolean isJumpMain = true;
    /**
     * Path part of the label list request, like the home feed's category "0".
     */
    public String mode = "0";

    private final List<Activity> activities = new ArrayList<Activity>();
    private final List<Fragment> fragments = new ArrayList<Fragment>();

    public static NyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Application.onCreate runs before any activity is created, so screens find MyGreenDao
        // already initialized.
        MyGreenDao.getInstance().init(this);
    }

    public void registerActivity(Activity activity) {
        // A List, so registering the same object twice adds two entries, and each remove takes out
        // only one.
        activities.add(activity);
    }

    public void unRegisterActivity(Activity activity) {
        activities.remove(activity);
    }

    public void registerFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void unRegisterFragment(Fragment fragment) {
        fragments.remove(fragment);
    }

    public MainActivity getMainActivity() {
        // Returns the first registered MainActivity, or null if none is registered.
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                return (MainActivity) activity;
            }
        }
        return null;
    }

    /**
     * Re-themes every open screen after the "isDayNight" preference changed, and tells the
     * registered web pages the new mode.
     */
    public void checkDayNight() {
        // Iterates over a copy because the called methods may register or unregister screens, and
        // changing the list during a for-each over it would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).applyThemeWithTransition();
            }
        }
        // The same copying for fragments; only BaseWebViewFragment instances are told, and other
        // fragments are skipped.
        for (Fragment fragment : new ArrayList<Fragment>(fragments)) {
            if (fragment instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) fragment).onViewReady();
            }
        }
    }
}
