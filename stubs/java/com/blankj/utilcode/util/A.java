// Stand-in: AndroidUtilCode's ScreenUtils under the minified name the code calls (A); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class A {
    private A() {
    }

    public static int a() {
        return ScreenUtils.getAppScreenHeight();
    }

    public static int b() {
        return ScreenUtils.getAppScreenWidth();
    }

    public static int c() {
        return ScreenUtils.getScreenHeight();
    }

    public static int d() {
        return ScreenUtils.getScreenWidth();
    }

    public static boolean e() {
        return ScreenUtils.isLandscape();
    }
}
