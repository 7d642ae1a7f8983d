/*
 * Splash screen shown without a title bar. After a 500 ms delay it posts a LoadingRunnable holding
 * this activity. Two package-private helpers request phone and storage permission through
 * PermissionHelper and subscribe action objects to the result. goToMain opens MainActivity and
 * finishes the splash.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.android.core.permission.PermissionHelper;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.MainActivity;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.umeng.analytics.MobclickAgent;

public class LoadingActivity extends BaseFragmentActivity {
    private Context context = this;
    /**
     * Delay in milliseconds passed to postDelayed in onCreate.
     */
    private final int splashDelay = 500;
    private boolean permissionGranted = false;

    final void requestPhonePermission() {
        PermissionHelper
                .requestPhonePermission(this)
                .subscribe(new LoadingPhonePermissionAction(this));
    }

    final void requestStoragePermission() {
        PermissionHelper
                .requestStoragePermission(context)
                .subscribe(new LoadingStoragePermissionAction(this));
    }

    final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content is set, so it runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        // The Handler is created on the main thread, so the runnable runs there after the delay.
        new Handler().postDelayed(new LoadingRunnable(this), splashDelay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoadingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoadingActivity");
        MobclickAgent.onResume(this);
    }
}
