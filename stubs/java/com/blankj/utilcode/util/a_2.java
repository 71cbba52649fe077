// Stand-in: AndroidUtilCode's ActivityUtils under the minified name the code calls (a_2); hands on to utilcodex.
package com.blankj.utilcode.util;

import android.content.Intent;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Intent intent) {
        return ActivityUtils.startActivity(intent);
    }
}
