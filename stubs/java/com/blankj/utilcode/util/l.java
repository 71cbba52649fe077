// Stand-in: AndroidUtilCode's GsonUtils under the minified name the code calls (l); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class l {
    private l() {
    }

    public static String a(Object object) {
        return GsonUtils.toJson(object);
    }
}
