package com.bigdata.marketsdk.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the SDK's screens. Each screen registers broadcastReceiver for the SDK's close action;
 * the close broadcast finishes every screen that holds it.
 */
public abstract class BaseActivity extends FragmentActivity {

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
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
        baseCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        baseDestory();
        super.onDestroy();
    }
}
