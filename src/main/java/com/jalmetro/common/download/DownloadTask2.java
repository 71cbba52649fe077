/*
 * downloadResouce asks the callback whether to begin, sets the counters on the first run, binds
 * one okdownload task per resource into a DownloadContext and starts them all in parallel. The
 * inner ContextListener then works on the task's shared state. Each completed task raises
 * currentCount and progress and calls downloadProgress, and any other end sets failed and message.
 * At queueEnd, failed decides between downloadError and downloadEnd. The per-task listener from
 * setEveryTaskNeedListener is read only while downloadResouce builds the context, so it must be
 * set before that call.
 */
package com.jalmetro.common.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetro.common.app.FileController;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListenerBunch;

import java.io.File;
import java.util.ArrayList;

/**
 * Downloads a set of resources (each KeyValuePair's value is a URL, or a name under the backend's
 * address; the file keeps the value as its name) into the folder of its FileController (getPath)
 * at the same time, counting them, and tells its DownloadListener2 of the progress, the end, or an error. The
 * listener may decline the start (isStartDownload).
 */
public class DownloadTask2 {
    public static final String TAG = "DownloadTask2";

    public int bookid;
    public String tag;
    public FileController downloadFileController;
    protected DownloadListener2 callback;
    /**
     * Stays empty until a task ends other than COMPLETED; then holds the latest failure's text.
     */
    protected String message = "";
    protected int progress;

    /**
     * Set from the resource count only while still 0, so a preset total or the one from an earlier
     * run is kept.
     */
    private int totalCount;
    private int currentCount;
    /**
     * Cleared at each downloadResouce, set by any task that does not complete, and read at
     * queueEnd.
     */
    private boolean failed;
    private DownloadContext downloadContext;
    private boolean everyTaskNeedListener;
    private DownloadListener everyTaskListener;

    public DownloadTask2(int bookid, String tag, FileController file, DownloadListener2 callback) {
        this.bookid = bookid;
        this.tag = tag;
        this.callback = callback;
        // Without a controller, a new one is made and its book path is set to its own download
        // folder.
        if (file != null) {
            downloadFileController = file;
        } else {
            downloadFileController = new FileController();
            downloadFileController.setBookPath(downloadFileController.getDownloadDir().getAbsolutePath());
        }
    }

    /** A download named by tag into the download folder. */
    public DownloadTask2(String tag, DownloadListener2 callback) {
        this(0, tag, null, callback);
    }

    public int getBookid() {
        return bookid;
    }

    public String getTag() {
        return tag;
    }

    public FileController getFile() {
        return downloadFileController;
    }

    public void setFile(FileController file) {
        this.downloadFileController = file;
    }

    public DownloadListener2 getCallback() {
        return callback;
    }

    public void setCallback(DownloadListener2 callback) {
        this.callback = callback;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** In percent. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public DownloadContext getDownloadContext() {
        return downloadContext;
    }

    /** Gives every single download this listener as well. */
    public void setEveryTaskNeedListener(boolean need, DownloadListener listener) {
        this.everyTaskNeedListener = need;
        this.everyTaskListener = listener;
    }

    public void downloadResouce(ArrayList<KeyValuePair> resources) {
        // A null callback lets the download start; a declining one stops it before any counter or
        // folder changes.
        if (callback != null && !callback.isStartDownload(this)) {
            return;
        }
        // Example: a first run with 4 resources sets totalCount 4; a later run with 2 keeps 4 and
        // counts on from the earlier currentCount.
        if (totalCount == 0) {
            totalCount = resources.size();
            currentCount = 0;
            progress = 0;
        }
        failed = false;
        String path = downloadFileController.getPath();
        File dir = path != null ? new File(path) : downloadFileController.getDownloadDir();
        dir.mkdirs();
        // Progress callbacks come at most every 300 ms, and a file already fully downloaded ends
        // as completed without being fetched again.
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setParentPathFile(dir)
                .setMinIntervalMillisCallbackProcess(300)
                .setPassIfAlreadyCompleted(true)
                .commit();
        for (KeyValuePair pair : resources) {
            String value = pair.getValue();
            // a URL, or a name under the backend's address (as BookDownloadTask's): the file keeps the value as its
            // name in the folder, where the screens that asked for it read folder + "/" + value
            File file = new File(dir, value);
            // A value such as img/a.png lands at dir/img/a.png, so that subfolder is made first
            // and the task gets it plus the last name part.
            file.getParentFile().mkdirs();
            builder.bind(new DownloadTask.Builder(value.contains("://") ? value : BookDownloadTask.fileUrl(value),
                    file.getParentFile()).setFilename(file.getName()));
        }
        // Receives each task's end and the end of the whole queue.
        builder.setListener(new ContextListener());
        downloadContext = builder.build();
        // This is okdownload's own DownloadListener2, written out in full because the app's
        // listener has the same simple name. It does nothing by itself.
        DownloadListener each = new com.liulishuo.okdownload.core.listener.DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            }
        };
        if (everyTaskNeedListener && everyTaskListener != null) {
            // The bunch passes every per-task callback to both listeners.
            each = new DownloadListenerBunch.Builder().append(each).append(everyTaskListener).build();
        }
        downloadContext.startOnParallel(each);
    }

    private final class ContextListener implements DownloadContextListener {
        @Override
        public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause,
                            @Nullable Exception realCause, int remainCount) {
            // Only COMPLETED ends count. With 4 tasks, 3 done gives 300 / 4 = 75. Integer division
            // turns 1 of 3 into 33, and min caps the result at 100 when more tasks complete than
            // totalCount counts.
            if (cause == EndCause.COMPLETED) {
                currentCount++;
                progress = totalCount > 0 ? Math.min(100, currentCount * 100 / totalCount) : 100;
                if (callback != null) {
                    callback.downloadProgress(DownloadTask2.this);
                }
            } else {
                // Errors, cancels and other causes mark the run failed without a progress
                // callback; a later failure overwrites message.
                failed = true;
                message = realCause != null ? String.valueOf(realCause.getMessage()) : cause.name();
            }
        }

        @Override
        public void queueEnd(@NonNull DownloadContext context) {
            if (callback == null) {
                return;
            }
            // One failed task is enough for downloadError, even when the rest completed.
            if (failed) {
                callback.downloadError(DownloadTask2.this);
            } else {
                callback.downloadEnd(DownloadTask2.this);
            }
        }
    }
}
