/*
 * Error consumer that writes one fixed info-level log entry and does not record the throwable
 * itself.
 */
package com.ralvivex.main.mvp.activity;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class LogErrorConsumer2<T> implements Consumer<Throwable> {
    public static final LogErrorConsumer2 INSTANCE = new LogErrorConsumer2();

    @Override
    public final void accept(Throwable throwable) {
        Log.i("aaaaaaaa", "aaaaaaa");
    }
}
