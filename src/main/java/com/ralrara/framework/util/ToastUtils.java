/*
 * Shows toasts through one shared Toast that is reused across calls, so a new message replaces the
 * current text instead of queuing another toast. cancel throws that Toast away so the next call
 * builds a new one.
 */
package com.ralrara.framework.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

	private static Toast toast;
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	private static boolean cancelPrevious = false;

	public static void cancel() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}

	public static void show(Context context, int resId) {
		showResource(context, resId, Toast.LENGTH_SHORT);
	}

	public static void showLong(Context context, int resId) {
		showResource(context, resId, Toast.LENGTH_LONG);
	}

	/**
	 * A call with only a String matches this overload, not the format overload, so no formatting
	 * is done and the toast uses the short duration.
	 */
	public static void show(Context context, CharSequence text) {
		showText(context, text, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, String format, Object... args) {
		// Formatted messages use the long duration, unlike the plain-text show overloads.
		showFormatted(context, format, Toast.LENGTH_LONG, args);
	}

	private static void showResource(Context context, int resId, int duration) {
		showText(context, context.getResources().getText(resId).toString(),
				duration);
	}

	private static void showFormatted(Context context, String format,
			int duration, Object... args) {
		showText(context, String.format(format, args), duration);
	}

	private static void showText(final Context context, final CharSequence text,
			final int duration) {
		// A null context is ignored and nothing is shown.
		if (context == null) {
			return;
		}

		// When this flag is set, the previous toast is cancelled and a new one is created instead
		// of reusing it.
		if (cancelPrevious) {
			cancel();
		}
		if (toast == null) {
			toast = Toast.makeText(context, text, duration);
		} else {
			toast.setText(text);
			toast.setDuration(duration);
		}

		toast.show();
	}
}
