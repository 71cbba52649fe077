// Stand-in for Bugly's CrashReport (crash reporting service, not reachable here): it keeps the user
// id and user data in memory and writes caught exceptions to the log; nothing is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String userId;
    private static final Map<String, String> userData = new HashMap<>();

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static synchronized String getUserData(Context context, String key) {
        return userData.get(key);
    }

    public static void postCatchedException(Throwable thr) {
        Log.w(TAG, "user " + userId, thr);
    }

    public static boolean setJavascriptMonitor(WebView webView, boolean autoInject) {
        return false;
    }
}
