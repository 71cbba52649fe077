/*
 * Waits half a second on whichever thread runs it, then asks the book download task to fetch the
 * book through the shared ApiClient Retrofit instance.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.bookplayer.download.BookDownloadTask;
import com.ralvivex.main.http.ApiClient;

final class DelayedBookLoadRunnable implements Runnable {
    final BookDownloadTask bookLoader;

    @Override
    public final void run() {
        try {
            Thread.sleep(500);
            this.bookLoader.getBook(ApiClient.retrofit);
        } catch (Throwable throwable) {
            // Any throwable, including InterruptedException from sleep, leaves run unwrapped,
            // because sneakyThrow rethrows it as is.
            throw sneakyThrow(throwable);
        }
    }

    DelayedBookLoadRunnable(BookDownloadTask bookDownloadTask) {
        this.bookLoader = bookDownloadTask;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
