/*
 * Shows short toasts through one shared Toast instance, reusing it by changing its text and
 * duration instead of creating a new one each time.
 */
package com.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static boolean cancelPrevious = false;
    private static Toast toast;
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void show(Context context, CharSequence msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, CharSequence msg, int length) {
        Logger.debug(toast == null);
        // When cancelPrevious is set, cancel clears the shared toast, so the branch below builds a
        // fresh one for this message.
        if (cancelPrevious) {
            cancel();
        }
        if (toast == null) {
            toast = Toast.makeText(context, msg, length);
        } else {
            toast.setText(msg);
            toast.setDuration(length);
        }
        toast.show();
    }
}
