/*
 * Wraps android.util.Log behind static switches. Every public entry point funnels into print,
 * which forwards to Log.e, Log.w, Log.d or Log.i according to the configured level. When
 * fileLogging is on, print also hands the text to writeLog, which appends it to a per-day file
 * under logDir. All settings are static fields shared by the whole process, and tag is the default
 * used by the one-argument debug and by logException.
 */
package com.app.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    private static boolean enabled = true;
    private static boolean fileLogging = false;
    /**
     * Threshold letter read by print: 'v' lets every level through, 'd' admits debug and info, 'w'
     * admits only warnings and 'e' admits only errors.
     */
    private static char level = 'v';
    private static String tag = "TAG";
    private static String logDir;


    /**
     * Synchronized on the class so appends from different threads do not interleave. The file name
     * is logDir plus the MM-dd date plus .log, and it is appended to only when that file already
     * exists, so this method never creates it.
     */
    private static synchronized void writeLog(char level, String tag, String msg) {
        if (null == msg) return;
        Date d = new Date();
        SimpleDateFormat disSimpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        SimpleDateFormat logSimpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());
        String uDate = disSimpleDateFormat.format(d);
        String uTime = logSimpleDateFormat.format(d);

        String fileName = logDir + uDate + ".log";// log日志名，使用日期命名

        if (FileUtils.exists(logDir + uDate + ".log")) {
            String log = uTime + ":" + level + ":" + tag + ":" + msg + "\n";// log日志内容
            BufferedWriter mWriter = null;
            try {
                // 这里构造的FileWriter对象为追加方式
                mWriter = new BufferedWriter(new FileWriter(fileName, true));
                mWriter.write(log);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.close(mWriter);
            }
        }
    }

    public static void debug(Object m) {
        debug(tag, m);
    }

    public static void debug(String tag, Object m) {
        debug(tag, m, null);
    }

    public static void debug(String tag, Object m, Throwable tr) {
        // m must be non-null, since toString is called on it before any level check.
        print(tag, m.toString(), tr, 'd');
    }

    private static void print(String tag, String m, Throwable tr, char level) {
        if (enabled) {
            if ('e' == level && ('e' == Logger.level || 'v' == Logger.level)) {
                Log.e(tag, m, tr);
            } else if ('w' == level && ('w' == Logger.level || 'v' == Logger.level)) {
                Log.w(tag, m, tr);
            } else if ('d' == level && ('d' == Logger.level || 'v' == Logger.level)) {
                Log.d(tag, m, tr);
            } else if ('i' == level && ('d' == Logger.level || 'v' == Logger.level)) {
                Log.i(tag, m, tr);
            }
            // File output does not depend on the level threshold: when fileLogging is true every
            // enabled message is written, with the stack trace text of tr after a newline.
            if (fileLogging) {
                writeLog(level, tag, m + "\n" + Log.getStackTraceString(tr));
            }
        }
    }

    public static void error(String tag, Object m) {
        error(tag, m, null);

    }

    public static void error(String tag, Object m, Throwable tr) {
        print(tag, m.toString(), tr, 'e');
    }

    public static boolean isDebug = false;

    public static void log(String tag, String m) {
        debug(tag, m);
    }

    public static void log(Exception e) {
        logException(e);
    }

    public static void logDebug(String tag, String m) {
        debug(tag, m);
    }

    public static void logException(Exception e) {
        error(tag, String.valueOf(e), e);
    }

    public static void print(String tag, String m) {
        debug(tag, m);
    }

    public static void i(String tag, String m) {
        print(tag, m, null, 'i');
    }

    public static void d(String tag, String m) {
        debug(tag, m);
    }

    public static void e(String tag, String m) {
        error(tag, m);
    }

}
