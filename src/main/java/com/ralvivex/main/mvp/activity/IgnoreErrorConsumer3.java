/*
 * Rx error consumer that does nothing with any Throwable. The shared INSTANCE can be passed
 * wherever an error handler is required.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer3<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer3 INSTANCE = new IgnoreErrorConsumer3<>();

    IgnoreErrorConsumer3() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable th) {
    }
}
