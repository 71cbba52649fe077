package com.ralvivex.bookplayer.download;

import android.text.TextUtils;

import com.ralvivex.bookplayer.b.b.Catalog;
import com.jalmetro.common.app.IpUtils;

/**
 * Turns the book-resource response into a task outcome: a meta of code 200 starts the download of
 * the book's package (PackageListener); any other answer ends in a failure report.
 */
class ResponseConsumer implements io.reactivex.functions.Consumer<Catalog> {
    final BookDownloadTask task;

    ResponseConsumer(BookDownloadTask task) {
        this.task = task;
    }

    @Override
    public void accept(Catalog catalog) throws Exception {
        // Diagnostic context (book id, client IP, timestamp) that is prefixed to every failure
        // message.
        String extra = "bookid = " + task.bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
        if (catalog == null) {
            task.over();
            task.error = new Exception("接口返回null");
            task.fail(extra + " \nerrorStr = " + task.error.toString());
        } else if (catalog.getMeta() != null && catalog.getMeta().getCode() == 200) {
            task.startTask(catalog.getMeta().getUrl(), new PackageListener(task));
        } else {
            // A non-empty title becomes the error text; otherwise a fixed fallback message is
            // used.
            if (!TextUtils.isEmpty(catalog.getTitle())) {
                task.error = new Exception(catalog.getTitle());
            } else {
                task.error = new Exception("接口返回空");
            }
            task.fail(extra + " \nerrorStr = " + task.error.toString());
        }
    }
}
