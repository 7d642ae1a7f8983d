/*
 * A fragment with no view that PermissionRequest adds with its permissions and subscriber already
 * set. Its single answer becomes one onNext and one onCompleted.
 */
package com.android.core.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import rx.Subscriber;

/**
 * Headless fragment that asks for its permissions when added and hands the user's answer, through
 * the host activity's onRequestPermissionsResult, to the subscriber; then removes itself.
 */
public class PermissionFragment extends Fragment {
    static final String TAG = "PermissionFragment";
    private static final int REQUEST_CODE = 42;
    String[] permissions;
    Subscriber<? super Boolean> subscriber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the permissions and subscriber fields, which are not in the
        // bundle, across a configuration change.
        setRetainInstance(true);
        // Asks only on first creation. A fragment restored from saved state does not ask again.
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result array counts as refused, and it arrives when the request is interrupted.
        // Otherwise one denied entry makes the answer false, e.g. [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (getFragmentManager() != null) {
            // Loss of state is allowed because the answer can arrive after the activity has saved
            // its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }
}
