/*
 * Static helpers that turn millisecond values into text, either as player clock time or as dates
 * taken from the dateFormat and dateTimeFormat holders. Next to these are a screen-width lookup, a
 * keyboard hide that only delegates to KeyboardUtil, and a name generator for photo files under
 * external storage.
 */
package com.ralrara.framework.util;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates for lists, player times, and a few screen helpers.
 */
public class DateUtil {
    /**
     * Holders whose get() supplies the formatter for each format(long) call; dateTimeFormat serves
     * formatTime in the same way.
     */
    private static final DateThreadLocal dateFormat = new DateThreadLocal();
    private static final DateTimeThreadLocal dateTimeFormat = new DateTimeThreadLocal();

    /** A player position in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String format(int ms) {
        // Integer division drops the leftover milliseconds; for example 3723500 ms gives 3723 s,
        // which prints as 1:02:03.
        int seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Below one hour the minutes are not wrapped, so 125000 ms gives 125 s and prints as
        // 02:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A time in epoch milliseconds as "yyyy-MM-dd". */
    public static String format(long time) {
        return dateFormat.get().format(new Date(time));
    }

    /** A time in epoch milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long time) {
        return dateTimeFormat.get().format(new Date(time));
    }

    public static int getScreenWidth(Context context) {
        // Pixel width from the current display metrics, so the value follows the screen rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideSoftInput(Activity activity) {
        KeyboardUtil.hideKeyboard(activity);
    }

    /**
     * A new, not yet written, time-named .jpg in dir under external storage (dir is made), or null
     * when external storage is not mounted or dir cannot be made.
     */
    public static File createFile(String dir) {
        // Any state other than mounted read-write returns null instead of throwing, so callers
        // must check the result.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // mkdirs also creates missing parent folders, and a folder that already exists is used as
        // it is.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // The milliseconds in the name keep two files made within the same second apart; this
        // method never creates the file on disk.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date()) + ".jpg";
        return new File(folder, name);
    }
}
