// Stand-in: AndroidUtilCode's MetaDataUtils under the minified name the code calls (q); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class q {
    private q() {
    }

    /** The application's meta-data value under the key. */
    public static String a(String key) {
        return MetaDataUtils.getMetaDataInApp(key);
    }
}
