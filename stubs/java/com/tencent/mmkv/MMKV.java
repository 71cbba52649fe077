// Stand-in: Tencent MMKV (a key-value storage engine whose native library cannot load here). The default store keeps
// its values in memory and, once initialize(context) has named the app's files folder, in mmkv/default.properties
// there, written on every change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Keeps every value as text in a Properties file that is rewritten whole on each change, not in
 * MMKV's memory-mapped files. A defaultMMKV call made before initialize gives a store held only in
 * memory here, where MMKV throws IllegalStateException.
 */
public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final Properties values = new Properties();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** Names the folder the stores are kept in: files/mmkv of the app. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        defaultInstance = null;
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV(rootDir == null ? null : new File(rootDir, "default.properties"));
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putInt(String key, int value) {
        encode(key, Integer.toString(value));
        return this;
    }

    public int getInt(String key, int defaultValue) {
        String value = decodeString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private boolean save() {
        if (file == null) {
            return true;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
