// Stand-in: NetEase Qiyu's Unicorn customer-service SDK (a service that can't be reached here). It keeps the options
// and the user; opening the service window only logs the request.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {
    private static YSFOptions options;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.d("Unicorn", "customer service asked: " + title + " from " + (source == null ? null : source.uri));
    }

    public static void clearCache() {
    }

    public static void logout() {
        userInfo = null;
    }
}
