// Stand-in: AndroidUtilCode's KeyboardUtils under the minified name the code calls (n); hands on to utilcodex.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class n {
    private n() {
    }

    public static void b(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void b(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static boolean c(Activity activity) {
        return KeyboardUtils.isSoftInputVisible(activity);
    }
}
