package com.ralvivex.main.utils;

import java.io.File;

/** File helpers. */
public final class FileHelper {

    private FileHelper() {
    }

    /** Deletes the file, or the folder with everything in it; true if nothing is left at path. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return !file.exists() || file.delete();
    }
}
