/*
 * RxJava error consumer that swallows any Throwable, shared through one raw-typed INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class EmptyThrowableConsumer<T> implements Consumer<Throwable> {
    public static final EmptyThrowableConsumer INSTANCE = new EmptyThrowableConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
