/*
 * Template for the SDK screens: onCreate and onDestroy call the subclass's baseCreate and
 * baseDestory, and a shared receiver or the back key ends the screen. The host getters read system
 * properties on every call, so a property set before a request changes where that request goes.
 */
package com.bigdata.marketsdk.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the SDK's screens. Each screen registers broadcastReceiver for the SDK's close action;
 * the close broadcast finishes every screen that holds it.
 */
public abstract class BaseActivity extends FragmentActivity {

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself before finishing, so after one close broadcast the
            // screen holds no registration.
            unregisterReceiver(this);
            finish();
        }
    };

    /** The SDK's hosts; Java system properties point them elsewhere (the given address by default). */
    public static String quoteServer() {
        return System.getProperty("marketsdk.quoteServer", "203.0.113.10:8100");
    }

    public static String quoteServer2() {
        return System.getProperty("marketsdk.quoteServer2", "203.0.113.11:8100");
    }

    public static String dkServer() {
        return System.getProperty("marketsdk.dkServer", "203.0.113.10:8080");
    }

    protected abstract void baseCreate(Bundle savedInstanceState);

    protected abstract void baseDestory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the subclass can set its content view and fragments.
        baseCreate(savedInstanceState);
    }

    /** Back closes the screen and drops its close receiver. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Consuming the key-down event keeps the default back handling from also running.
            unregisterReceiver(broadcastReceiver);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Subclass teardown runs before the framework's onDestroy.
        baseDestory();
        super.onDestroy();
    }
}
