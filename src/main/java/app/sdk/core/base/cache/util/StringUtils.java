/*
 * Null-safe emptiness test; a string of spaces is not empty.
 */
package app.sdk.core.base.cache.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
