package com.ralvivex.main.readplayer.version4.utils;

import android.util.Log;

/** Logcat lines of the book-list player under one tag. */
public class LogUtil {
    private static final String TAG = "V4Player";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
