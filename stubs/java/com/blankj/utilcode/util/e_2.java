// Stand-in: AndroidUtilCode's AppUtils under the minified name the code calls (e_2); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class e_2 {
    private e_2() {
    }

    /** Opens this app's page in the system settings. */
    public static void a() {
        AppUtils.launchAppDetailsSettings();
    }

    /** Finishes every activity and leaves the app. */
    public static void f() {
        AppUtils.exitApp();
    }
}
