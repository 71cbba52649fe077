// Stand-in: AndroidUtilCode's EncryptUtils under the minified name the code calls (i); hands on to utilcodex.
package com.blankj.utilcode.util;

public final class i {
    private i() {
    }

    /** MD5 of the text, as upper-case hex. */
    public static String a(String data) {
        return EncryptUtils.encryptMD5ToString(data);
    }
}
