/*
 * Another RxJava consumer that ignores any Throwable, shared through a raw-typed INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class EmptyThrowableConsumerTwo<T> implements Consumer<Throwable> {
    public static final EmptyThrowableConsumerTwo INSTANCE = new EmptyThrowableConsumerTwo();

    @Override
    public final void accept(Throwable th) {
    }
}
