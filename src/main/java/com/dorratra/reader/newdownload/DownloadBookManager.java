/*
 * Lazily created singleton that maps book ids to BookDownloader tasks. createObject reuses or
 * builds the task for a book, then calls stopOther, which stops any other started task and leaves
 * only that book's entry in the map. BookDownloader.over removes its own entry when a download
 * finishes.
 */
package com.dorratra.reader.newdownload;

import com.jalmetro.common.app.FileController;
import com.jalmetro.common.log.AppLog;

import java.util.HashMap;
import java.util.Map;

public class DownloadBookManager {
    private static DownloadBookManager instance;

    private HashMap<Integer, BookDownloader> map = new HashMap<>();

    public static DownloadBookManager getInstance() {
        if (instance == null) {
            instance = new DownloadBookManager();
        }
        return instance;
    }

    public void addTask(int bookId, BookDownloader downloadTask) {
        map.put(bookId, downloadTask);
    }

    /**
     * A tag is made on each call but is used only when a new task is built; a reused task keeps
     * its original tag and file controller.
     */
    public BookDownloader createObject(int bookid, FileController fileController){
        String tag = String.valueOf(System.currentTimeMillis());
        BookDownloader downloadTask = map.get(bookid);
        if(downloadTask == null){
            downloadTask = new BookDownloader(bookid,fileController,tag, null);

            if (fileController != null) {
                downloadTask.setFile(fileController);
            }

            addTask(bookid, downloadTask);
        }
        AppLog.logDebug("show", "createObject BookDownloader(" + bookid + ", " + tag + ")");

        stopOther(bookid);
        return downloadTask;
    }

    public BookDownloader getTask(int bookId) {
        return map.get(bookId);
    }

    public boolean isStarted(int bookId) {
        boolean rsp = false;

        BookDownloader downloadTask = map.get(bookId);
        if (downloadTask != null) {
            rsp = downloadTask.isStarted();
        }

        return rsp;
    }

    public void removeTask(int bookId) {
        map.remove(bookId);
    }

    /**
     * Takes the book's task before clearing the map and then puts it back. If the book had no
     * task, the key is stored with a null value, which getTask returns as null and isStarted
     * treats as not started.
     */
    public void stopOther(int bookId) {
        BookDownloader downloadTask2 = map.get(bookId);

        for (Map.Entry<Integer, BookDownloader> entry : map.entrySet()
                ) {
            BookDownloader downloadTask = entry.getValue();

            if (bookId != entry.getKey() && downloadTask != null) {
                if (downloadTask.isStarted()) {
                    downloadTask.stopDownload();
                }
            }
        }
        map.clear();
        map.put(bookId, downloadTask2);
    }
}
