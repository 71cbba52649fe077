/*
 * Reads and writes string values in private SharedPreferences files chosen by name; no state is
 * kept here, only in the stored file.
 */
package app.cache.secure;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Named SharedPreferences files of strings. */
public class PreferenceStore {

    public static String getString(Context context, String store, String key, String defValue) {
        // When the key is absent, defValue is returned as given.
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /** Writes all the values at once. */
    public static void putStrings(Context context, String store, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // apply() updates memory at once and writes to disk later, returning no result.
        editor.apply();
    }
}
