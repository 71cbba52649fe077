/*
 * Stores string values encrypted in a named preference store and reads them back decrypted, using
 * the key from CipherUtils.getKey() in both directions. Both methods lock on the SecureStore
 * class, so a read and a write never run at the same time. Each method swallows every failure:
 * reads return null and writes do nothing.
 */
package app.cache.secure;

import android.content.Context;

import app.sdk.core.base.cache.util.StringUtils;
import app.sdk.core.base.cache.util.crypto.CipherUtils;

import java.util.HashMap;
import java.util.Map;

public class SecureStore {
    /** Reads the value stored under key and decrypts it; null when missing or on any error. */
    public static String getValue(Context context, String store, String key) {
        synchronized (SecureStore.class) {
            // A missing context, store or key gives null without touching the store.
            if (context == null || StringUtils.isEmpty(store) || StringUtils.isEmpty(key)) {
                return null;
            }
            try {
                String value = PreferenceStore.getString(context, store, key, "");
                // An absent entry comes back as the empty default and is reported as null rather
                // than decrypted.
                if (StringUtils.isEmpty(value)) {
                    return null;
                }
                return CipherUtils.decrypt(CipherUtils.getKey(), value);
            } catch (Throwable e) {
                return null;
            }
        }
    }

    /** Encrypts the value and stores it under key. */
    public static void putValue(Context context, String storeFile, String key, String value) {
        synchronized (SecureStore.class) {
            if (StringUtils.isEmpty(storeFile)
                    || StringUtils.isEmpty(key)
                    || context == null) {
                return;
            }
            try {
                String val = CipherUtils.encrypt(CipherUtils.getKey(), value);
                Map<String, String> keyvalue = new HashMap<>();
                keyvalue.put(key, val);
                PreferenceStore.putStrings(context, storeFile, keyvalue);
            } catch (Throwable e) {
                // ignore
            }
        }
    }
}
