/*
 * RxJava error consumer that drops each Throwable without taking any action. A single static
 * instance is shared.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class NoOpThrowableConsumer4<T> implements Consumer<Throwable> {
    public static final NoOpThrowableConsumer4 instance = new NoOpThrowableConsumer4();

    @Override
    public final void accept(Throwable th) {
    }
}
