/*
 * RxJava error consumer that discards every Throwable it receives; the shared INSTANCE can be
 * reused because it holds no state.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class EmptyErrorConsumer<T> implements Consumer<Throwable> {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer<>();

    @Override
    public final void accept(Throwable th) {
    }

    EmptyErrorConsumer() {
    }
}
