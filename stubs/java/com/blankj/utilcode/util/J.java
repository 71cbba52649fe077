// Stand-in: AndroidUtilCode's ToastUtils under the minified name the code calls (J); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class J {
    private J() {
    }

    public static void a(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void b(CharSequence text) {
        ToastUtils.showLong(text);
    }
}
