/*
 * Builds cold Observables for the app's runtime permissions. Each subscription runs a new
 * PermissionRequest, which checks again and asks only for what is still missing.
 */
package com.android.core.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import rx.Observable;

/**
 * Runtime permission requests as rx Observables: each emits true once every permission asked for is
 * granted, false when the user refuses one, and then completes.
 */
public class PermissionHelper {

    /**
     * Takes an Activity, but showing the dialog only needs a Context that wraps a
     * FragmentActivity.
     */
    public static Observable<Boolean> requestPhonePermission(Activity activity) {
        return request(activity, Manifest.permission.READ_PHONE_STATE);
    }

    public static Observable<Boolean> requestStoragePermission(Context context) {
        return request(context, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Everything the app asks for at start: phone and storage. */
    public static Observable<Boolean> requestPermissions(Context context) {
        return request(context, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Observable.create runs PermissionRequest.call on every subscribe. Subscribe on the main
     * thread, where the fragment transaction is allowed to run.
     */
    private static Observable<Boolean> request(Context context, String... permissions) {
        return Observable.create(new PermissionRequest(context, permissions));
    }
}
