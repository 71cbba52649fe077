// Stand-in: AndroidUtilCode's SizeUtils under the minified name the code calls (B); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class B {
    private B() {
    }

    /** dp to px. */
    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** px to sp. */
    public static int b(float pxValue) {
        return SizeUtils.px2sp(pxValue);
    }
}
