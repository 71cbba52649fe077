package com.jalmetro.common.download;

import com.jalmetro.common.app.FileController;

/**
 * A book download: the book, the caller's tag for it, and the folders it downloads into.
 */
public abstract class BaseDownloadTask implements Downloader {
    public int bookid;
    public String tag;
    public FileController downloadFileController = new FileController();

    public int getBookid() {
        return bookid;
    }

    public String getTag() {
        return tag;
    }
}
