/*
 * Decides per subscription whether the user must be asked. It lists the permissions not yet
 * granted and answers at once when none are missing or no FragmentActivity is found. Otherwise it
 * hands only the missing ones, with the subscriber, to a new PermissionFragment.
 */
package com.android.core.permission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * On subscribe: answers at once when everything is granted (or there is no screen to ask from),
 * else adds a PermissionFragment to the screen that asks the user.
 */
class PermissionRequest implements Observable.OnSubscribe<Boolean> {
    private final Context context;
    private final String[] permissions;

    PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        FragmentActivity activity = findActivity(context);
        // When nothing is missing this emits true. When something is missing but there is no
        // activity, as from an Application context, it emits false.
        if (missing.isEmpty() || activity == null) {
            subscriber.onNext(missing.isEmpty());
            subscriber.onCompleted();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // Both fields are set before the commit because the fragment's onCreate reads permissions
        // during it.
        fragment.permissions = missing.toArray(new String[missing.size()]);
        fragment.subscriber = subscriber;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.TAG)
                .commitNowAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks the chain of base contexts. A context that is not a ContextWrapper ends the walk
        // with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
