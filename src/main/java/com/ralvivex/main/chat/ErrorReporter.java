package com.ralvivex.main.chat;

import android.content.res.Resources;

/** The chat's small helpers: a short message to the user (a toast) and dp to pixels. */
public class ErrorReporter {

    public static void report(String msg) {
        com.blankj.utilcode.util.ToastUtils.showLong(msg);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
