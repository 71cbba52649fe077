/*
 * Every path here is built on getRootDirectory, which is resolved again on each call, so changing
 * it moves every folder below. The per-book methods all live under book2/<bookId>, not under the
 * folder that getAllBooksDirectory returns. Each read or write passes the book folder's absolute
 * path and a file name to FileStore. The book JSON and summary use fixed names, while page JSON
 * files use whatever name the caller passes.
 */
package com.dorratra.reader.control;

import android.os.Environment;

import com.jalmetro.common.download.FileStore;

import java.io.File;

/**
 * Builds paths under "dorratra" at the external storage root. No method here creates a
 * directory.
 */
public class OldFileController {
    /*

    * 返回一个应用程序根目录对象
    * */
    public static File getRootDirectory() {
        return new File(Environment.getExternalStorageDirectory(), "dorratra");
    }

    /*
     * 存放所有书的目录
     * */
    public static File getAllBooksDirectory() {
        // This "book" folder is separate from "book2"; none of the per-book methods below use it.
        return new File(getRootDirectory(), "book");
    }

    public static File getNewAllBooksDirectory() {
        return new File(getRootDirectory(), "book2");
    }

    /*
    * 缓存目录
    * */
    public static File getCacheDirectory() {
        return new File(getRootDirectory(), "cache");
    }

    public static File getDownloadDirectory() {
        return new File(getRootDirectory(), "download");
    }

    /*
    * 存放某一个用户的所有文件
    * */
    public static File getUserDir(int userId) {
        return new File(getRootDirectory(), relativeUserDir(userId));
    }

    /*
    *为了将所有用户的内容分离所的一个相对地址
    * */
    public static String relativeUserDir(int userId) {
        // The user folder is the decimal id, so user 42 maps to dorratra/42.
        return String.valueOf(userId);
    }

    /**
     * The bookId becomes the child segment of book2, so book "7" maps to <root>/book2/7.
     */
    public static File getAnBookDirectory(String bookId) {
        return new File(getNewAllBooksDirectory(), bookId);
    }

    public static File getAnBookJSON(String bookId) {
        return new File(getAnBookDirectory(bookId), getAnBookJSON_fileName());
    }

    /**
     * Reads and writes must both take the name from getAnBookJSON_fileName, or they will look at
     * different files.
     */
    public static String readAnBookJSON(String bookId) {
        return FileStore.read(getAnBookDirectory(bookId).getAbsolutePath(), getAnBookJSON_fileName());
    }

    public static void writeAnBookJSON(String bookId, String content) {
        FileStore.write(getAnBookDirectory(bookId).getAbsolutePath(), getAnBookJSON_fileName(), content);
    }

    public static String getAnBookJSON_fileName() {
        return "json";
    }

    /**
     * The second argument is used as the file name inside the book's folder, so callers must pass
     * the same name to read, write and locate a page.
     */
    public static File getAnPageJSON(String bookId, String string) {
        return new File(getAnBookDirectory(bookId), string);
    }

    public static String readAnPageJSON(String bookId, String string) {
        return FileStore.read(getAnBookDirectory(bookId).getAbsolutePath(), string);
    }

    public static void writeAnPageJSON(String bookId, String string, String content) {
        FileStore.write(getAnBookDirectory(bookId).getAbsolutePath(), string, content);
    }

    public static File getAnBookSummary(String bookId) {
        return new File(getAnBookDirectory(bookId), getAnBookSummary_fileName());
    }

    public static String readAnBookSummary(String bookId) {
        return FileStore.read(getAnBookDirectory(bookId).getAbsolutePath(), getAnBookSummary_fileName());
    }

    public static void writeAnBookSummary(String bookId, String content) {
        FileStore.write(getAnBookDirectory(bookId).getAbsolutePath(), getAnBookSummary_fileName(), content);
    }

    /**
     * The summary is stored under a short fixed name, so any copy of this name elsewhere has to
     * match it exactly.
     */
    public static String getAnBookSummary_fileName() {
        return "scrpt";
    }
}
