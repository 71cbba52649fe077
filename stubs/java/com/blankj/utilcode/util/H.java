// Stand-in: AndroidUtilCode's TimeUtils under the minified name the code calls (H); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class H {
    private H() {
    }

    /** The time text read with the given pattern, in milliseconds. */
    public static long b(String time, String pattern) {
        return TimeUtils.string2Millis(time, pattern);
    }
}
