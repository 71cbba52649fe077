/*
 * Stateless RxJava error handler that drops every Throwable; its single INSTANCE serves each
 * subscription using it.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class IgnoreThrowableConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreThrowableConsumer INSTANCE = new IgnoreThrowableConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
