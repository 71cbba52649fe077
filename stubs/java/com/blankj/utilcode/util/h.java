// Stand-in: AndroidUtilCode's DeviceUtils under the minified name the code calls (h); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class h {
    private h() {
    }

    public static String b() {
        return DeviceUtils.getManufacturer();
    }

    public static String c() {
        return DeviceUtils.getModel();
    }

    public static int d() {
        return DeviceUtils.getSDKVersionCode();
    }

    public static boolean f() {
        return DeviceUtils.isTablet();
    }
}
