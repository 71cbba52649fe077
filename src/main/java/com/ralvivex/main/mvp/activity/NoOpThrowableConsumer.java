/*
 * RxJava error consumer that swallows any throwable without logging; its shared INSTANCE ignores
 * errors.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class NoOpThrowableConsumer<T> implements Consumer<Throwable> {
    public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer();

    NoOpThrowableConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
