/*
 * Shared RxJava error consumer that writes a debug log entry, which omits the Throwable, and never
 * rethrows it.
 */
package com.ralvivex.main.mvp.activity;

import com.jalmetro.common.log.AppLog;

import io.reactivex.functions.Consumer;

final class LogErrorConsumer<T> implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        AppLog.logDebug("", "");
    }
}
