package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

/**
 * Shared no-op error consumer; any error passed in is dropped.
 */
final class EmptyThrowableConsumer2<T> implements Consumer<Throwable> {

    public static final EmptyThrowableConsumer2 INSTANCE = new EmptyThrowableConsumer2();

    EmptyThrowableConsumer2() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
