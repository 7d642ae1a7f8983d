/*
 * Base activity that applies the day or night theme from the stored "isDayNight" preference and
 * registers itself with the application object between onCreate and onDestroy.
 * applyThemeWithTransition reads the same preference and sets the theme. It then either repaints
 * the decor view at once through ColorThemeHelper, or lays a bitmap snapshot of the old screen
 * over it and hands the fade to SnapshotFadeListener. That listener repaints when the fade starts
 * and removes the overlay when it ends.
 */
package com.ralrara.framework.activity.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.colorUI.util.ColorThemeHelper;
import com.ralrara.framework.util.PreferenceHelper;

/**
 * 必须用这个基础BaseFragmentActivity，里面做了全局的日夜间模式切换的操作
 */
public class BaseFragmentActivity extends FragmentActivity {

    // 截取当前界面盖在上面，淡出的同时刷新控件的主题
    public void applyThemeWithTransition() {
        // The preference defaults to false, so a device with nothing stored gets AppThemeMain;
        // true selects AppThemeMain2.
        boolean isDayNight = PreferenceHelper.getInstance(this).getBoolean("isDayNight", false);
        if (isDayNight) {
            setTheme(R.style.AppThemeMain2);
        } else {
            setTheme(R.style.AppThemeMain);
        }
        final View decorView = getWindow().getDecorView();
        // On API 14 and up, the current screen is captured and faded out over 400 ms while the
        // views underneath switch theme. Older versions, and windows whose drawing cache gives no
        // snapshot (e.g. one larger than the maximum cache size), switch at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            decorView.setDrawingCacheEnabled(true);
            decorView.buildDrawingCache(true);
            @SuppressWarnings("deprecation")
            final Bitmap cache = decorView.getDrawingCache();
            // The snapshot is copied before the cache is disabled, because disabling the drawing
            // cache destroys the cached bitmap; a null cache leaves snapshot null and leads to the
            // immediate switch below.
            final Bitmap snapshot = cache == null ? null : Bitmap.createBitmap(cache);
            decorView.setDrawingCacheEnabled(false);
            if ((snapshot != null) && (decorView instanceof ViewGroup)) {
                // The overlay shows the old screen as its background and fills the whole decor
                // view, so the theme change underneath stays hidden until the fade reveals it.
                final View view = new View(getApplicationContext());
                view.setBackgroundDrawable(new BitmapDrawable(getResources(), snapshot));
                final ViewGroup.LayoutParams layoutParams =
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewGroup) decorView).addView(view, layoutParams);
                // Alpha runs from fully opaque to 0 over 400 ms; the listener keeps the decor view
                // and snapshot so it can detach the overlay and recycle the bitmap afterwards.
                view.animate().alpha(0).setDuration(400)
                        .setListener(new SnapshotFadeListener(this,
                                decorView, view, snapshot)).start();
            } else {
                ColorThemeHelper.changeTheme(decorView, getTheme());
            }
        } else {
            ColorThemeHelper.changeTheme(decorView, getTheme());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before subclasses call setContentView, so
        // views inflated afterwards pick up the chosen style.
        boolean isDayNight = PreferenceHelper.getInstance(this).getBoolean("isDayNight", false);
        if (isDayNight) {
            setTheme(R.style.AppThemeMain2);
        } else {
            setTheme(R.style.AppThemeMain);
        }
        // Paired with unRegisterActivity in onDestroy, so the application object only holds
        // activities that have not been destroyed.
        NyApplication.getInstance().registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NyApplication.getInstance().unRegisterActivity(this);
    }
}
