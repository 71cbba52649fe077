// Stand-in for Tencent Bugly (crash reporting and app upgrade service, not reachable here): init only
// remembers the app id; nothing is sent anywhere.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static Context applicationContext;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static String getAppId() {
        return appId;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
