package com.jalmetro.common.utils;

import android.text.TextUtils;

import java.io.File;

/** Checks on files by path. */
public class FileUtils {

    /** A blank path is not a file. */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
