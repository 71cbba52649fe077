/*
 * Tracks download tasks by book id. getOrCreate first runs cancelOthers, then reuses the task for
 * that id or creates one whose hash id is the current time and which has no listener. After
 * getOrCreate, the map holds only that one task. Tasks remove themselves through remove when they
 * end.
 */
package com.ralvivex.bookplayer.download;

import com.jalmetro.common.app.FileController;

import java.util.HashMap;
import java.util.Map;

public class BookDownloadTaskRegistry {
    private static BookDownloadTaskRegistry instance;
    private HashMap<Integer, BookDownloadTask> tasks = new HashMap<>();

    public static BookDownloadTaskRegistry getInstance() {
        if (instance == null) {
            instance = new BookDownloadTaskRegistry();
        }
        return instance;
    }

    /**
     * Started tasks for other ids are cancelled, while unstarted ones are only dropped; afterwards
     * the map holds at most the entry for bookId.
     */
    public void cancelOthers(int bookId) {
        BookDownloadTask task = tasks.get(bookId);
        for (Map.Entry<Integer, BookDownloadTask> entry : tasks.entrySet()) {
            BookDownloadTask task1 = entry.getValue();
            int id = entry.getKey();
            if (bookId != id && task1 != null && task1.isStarted()) {
                task1.canleDownload();
            }
        }
        tasks.clear();
        if (task != null) {
            tasks.put(bookId, task);
        }
    }

    public BookDownloadTask getOrCreate(int bookId, FileController fileController) {
        cancelOthers(bookId);
        BookDownloadTask task = tasks.get(bookId);
        if (task == null) {
            task = new BookDownloadTask(bookId, fileController, String.valueOf(System.currentTimeMillis()), null);
            put(bookId, task);
        }
        return task;
    }

    public void put(int bookId, BookDownloadTask task) {
        tasks.put(bookId, task);
    }

    public void remove(int bookid) {
        tasks.remove(bookid);
    }
}
