/*
 * Runs one book download through okdownload: startTask asks for a name under the file host, saves
 * it under that same name in the controller's download directory, and enqueues it with a
 * BookDownloadListener that reports to the given TaskListener. Progress comes from the byte
 * counters on a 0 to 10000 scale.
 */
package com.jalmetro.common.download;

import com.liulishuo.okdownload.DownloadTask;
import com.jalmetro.common.app.FileController;

public class BookDownloadTask extends BaseDownloadTask {
    protected DownloadTask task;
    protected Long contentProgress = 0L;
    protected long contentLength;
    public Exception error = new Exception();
    protected boolean isUnzip = false;

    public BookDownloadTask(int bookid, String tag, FileController downloadFileController) {
        this.bookid = bookid;
        this.tag = tag;
        // A null controller leaves the inherited field as it was.
        if (downloadFileController != null)
            this.downloadFileController = downloadFileController;
    }

    public void cancel() {
        if (this.task != null) {
            this.task.cancel();
            // Clearing the reference makes a second cancel do nothing.
            this.task = null;
        }
    }

    public String getError() {
        if (this.error != null) {
            return this.error.toString();
        }
        return "";
    }

    public long getProgress() {
        if (isUnzip) {
            return 9900;
        }
        if (contentLength <= 0)
            return 7;
        // Scales bytes to ten-thousandths: 5,000 of 20,000 gives 5000*10000/20000 = 2500, and the
        // cap keeps even a full download at 9900.
        long progress = contentProgress * 10000 / contentLength;
        return progress < 9900 ? progress : 9900;
    }

    /** a file's address under the file host; the setting app.backend.url, when set, takes the host's place */
    static String fileUrl(String name) {
        return System.getProperty("app.backend.url", "https://imgs.app.example/") + name;
    }

    public void startTask(String fileurl, TaskListener listener) {
        // The same name is both the path after the host and the local filename;
        // passIfAlreadyCompleted false downloads again even if the file was completed before.
        task = new DownloadTask.Builder(fileUrl(fileurl), downloadFileController.getDownloadDir())
                .setFilename(fileurl)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
        task.enqueue(new BookDownloadListener(this, listener));
    }


}
