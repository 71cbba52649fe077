/*
 * Stores one string per file. Every write alias ends in write and every read alias in read. Both
 * are static synchronized and share the class lock, so a write cannot interleave with another
 * write or a read. Values are UTF-8 bytes in both directions, and readAsset decodes app assets the
 * same way through readAll.
 */
package com.jalmetro.common.download;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small text values kept in files: each value is the whole content of the file dir/name. A value
 * that was never written reads as empty (the readers compare it with equals at once).
 */
public class FileStore {

    public static synchronized void write(String dir, String name, String value) {
        File folder = new File(dir);
        // A folder that doesn't exist and cannot be made ends the call with nothing written and no
        // report.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        // FileOutputStream truncates, so the new value replaces the whole old content; a null
        // value leaves an empty file.
        try (OutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only printed, never thrown.
            e.printStackTrace();
        }
    }

    public static synchronized String read(String dir, String name) {
        File file = new File(dir, name);
        // A missing file, or a folder of that name, reads as empty.
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            // A read that fails after the file was found gives null, not the empty string.
            return null;
        }
    }

    public static String read(File dir, String name) {
        return read(dir.getAbsolutePath(), name);
    }

    /** The text of an asset file, or null when there is none. */
    public static String readAsset(Context context, String name) {
        // A missing asset makes open throw, which gives null.
        try (InputStream in = context.getAssets().open(name)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Chunks are gathered as bytes and decoded once at the end, so a multi-byte character
        // split across two 8 KB reads still decodes whole.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // The same two operations under the names the callers use.

    public static void writeFile(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static void writeValue(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static void writeText(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static void writeStatus(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static void save(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static void saveString(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static void saveText(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static void saveValue(String dir, String name, String value) {
        write(dir, name, value);
    }

    /**
     * Writes value as the file's text like the other aliases; no source file is read.
     */
    public static void copyFile(String dir, String name, String value) {
        write(dir, name, value);
    }

    public static String readFile(String dir, String name) {
        return read(dir, name);
    }

    public static String readFile(File dir, String name) {
        return read(dir, name);
    }

    public static String readValue(String dir, String name) {
        return read(dir, name);
    }

    public static String readText(String dir, String name) {
        return read(dir, name);
    }

    public static String readText(File dir, String name) {
        return read(dir, name);
    }

    public static String getString(String dir, String name) {
        return read(dir, name);
    }
}
