/*
 * Static logging helpers that write each message to Android's logcat and to XLog, with a formatted
 * timestamp added in front of the XLog text. Most helpers are aliases: d, logI and log go to
 * logDebug, while e and error go to logException.
 */
package com.jalmetro.common.log;

import android.util.Log;

import com.elvishew.xlog.XLog;
import com.jalmetro.common.date.DateUtils;

public class AppLog {
    public static boolean debugEnabled = false;

    public static String getTimestamp() {
        return DateUtils.formatDateTime(System.currentTimeMillis());
    }

    public static void writeFileLog(String prefix, String tag, String msg) {
        // Writes only to XLog and not to logcat.
        XLog.d(getTimestamp() + "tag: " + tag + "msg: " + msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
        // The same text goes to logcat under the tag and to XLog with timestamp and tag in the
        // message.
        XLog.d(getTimestamp() + "tag: " + tag + "msg: " + msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
        XLog.e(getTimestamp() + "tag : " + tag + " message = " + msg);
    }

    public static void logErrorWithTag(String prefix, String tag, String msg) {
        Log.e(tag, msg);
        XLog.e(getTimestamp() + "tag : " + tag + " message = " + msg);
    }

    public static void logException(String tag, String msg, Exception e) {
        Log.e(tag, msg);
        // Only the exception's message is logged, not its stack trace; e must not be null.
        XLog.e(getTimestamp() + "tag : " + tag + " message = " + msg + " Exception = " + e.getMessage());
    }

    public static void logTest(Object o) {
        // Error level with a fixed tag so test output stands out in logcat; o must not be null.
        Log.e("---Test---", o.toString());
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logI(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void e(String tag, String msg, Exception e) {
        logException(tag, msg, e);
    }

    public static void error(String tag, String msg, Exception e) {
        logException(tag, msg, e);
    }
}
