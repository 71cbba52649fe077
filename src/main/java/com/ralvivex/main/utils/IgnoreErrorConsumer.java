/*
 * Supplies one shared RxJava error Consumer whose accept drops every Throwable, so it can be
 * passed wherever an error handler is required.
 */
package com.ralvivex.main.utils;

import io.reactivex.functions.Consumer;

/**
 * 忽略错误的通用consumer
 */
final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
