/*
 * OkDownload listener bound to one BookDownloadTask and an optional TaskListener. It copies the
 * offset and total length into the task on connect and on each progress report. At the end it
 * either unpacks the file into the book folder and reports taskEnd, or stores an error and reports
 * taskError.
 */
package com.jalmetro.common.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

/**
 * Keeps a BookDownloadTask's progress up to date from OkDownload, unpacks the finished package into the
 * book's folder and tells its TaskListener.
 */
class BookDownloadListener extends DownloadListener1 {
    private final BookDownloadTask owner;
    private final TaskListener listener;

    BookDownloadListener(BookDownloadTask owner, TaskListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        // listener may be null, so each call to it is guarded.
        if (listener != null) {
            listener.taskStart(owner);
        }
    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        // Sets the numbers without telling the listener; the first taskProgress call comes from
        // progress.
        owner.contentLength = totalLength;
        owner.contentProgress = currentOffset;
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        owner.contentLength = totalLength;
        owner.contentProgress = currentOffset;
        if (listener != null) {
            listener.taskProgress(owner);
        }
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                        @NonNull Listener1Assist.Listener1Model model) {
        if (cause == EndCause.COMPLETED) {
            // Snaps progress to the total, so a 1000-byte package whose last report said 990 shows
            // 1000 of 1000.
            owner.contentProgress = owner.contentLength;
            // the package is unpacked into the book's folder before the end is told
            owner.isUnzip = true;
            try {
                ZipUtils.unzip(task.getFile(), owner.downloadFileController.getBookPath(), null);
            } catch (Exception e) {
                owner.error = e;
                if (listener != null) {
                    listener.taskError(owner);
                }
                return;
            } finally {
                // Runs after the catch, so isUnzip is still true during taskError but is false
                // again before taskEnd.
                owner.isUnzip = false;
            }
            if (listener != null) {
                listener.taskEnd(owner);
            }
        } else {
            // Any other cause, such as ERROR or CANCELED, is an error. When OkDownload gives no
            // exception, one is made whose message is the cause's name, for example CANCELED.
            owner.error = realCause != null ? realCause : new Exception(cause.name());
            if (listener != null) {
                listener.taskError(owner);
            }
        }
    }
}
