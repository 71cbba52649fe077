// Stand-in: AndroidUtilCode's FileUtils under the minified name the code calls (k); hands on to utilcodex.
package com.blankj.utilcode.util;

import java.io.File;

public final class k {
    private k() {
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean c(File file) {
        return FileUtils.delete(file);
    }
}
