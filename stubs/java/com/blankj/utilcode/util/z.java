// Stand-in: AndroidUtilCode's SPUtils under the minified name the code calls (z); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class z {
    private final SPUtils sp;

    private z(SPUtils sp) {
        this.sp = sp;
    }

    /** The default SharedPreferences. */
    public static z a() {
        return new z(SPUtils.getInstance());
    }

    public void b(String key, String value) {
        sp.put(key, value);
    }
}
