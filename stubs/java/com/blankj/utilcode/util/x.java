// Stand-in: AndroidUtilCode's RegexUtils under the minified name the code calls (x); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class x {
    private x() {
    }

    public static boolean a(String regex, CharSequence input) {
        return RegexUtils.isMatch(regex, input);
    }
}
