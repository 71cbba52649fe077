/*
 * Turns an error from the book-resource request into a task failure: it unregisters the task,
 * records an error and reports it through fail with the book id, IP and time.
 */
package com.ralvivex.bookplayer.download;

import android.text.TextUtils;

import com.jalmetro.common.app.IpUtils;

class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final BookDownloadTask task;

    ErrorConsumer(BookDownloadTask task) {
        this.task = task;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        task.over();
        // A null throwable, or one with no message, gets a fixed message instead.
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            task.error = new Exception("获取数据接口失败");
        } else {
            task.error = new Exception(throwable.getMessage());
        }
        String extra = "bookid = " + task.bookid + "\nip = " + IpUtils.getIpAddress() + " \ntime = " + System.currentTimeMillis();
        task.fail(extra + " \nerrorStr = " + task.error.toString());
    }
}
