/*
 * RxJava error consumer that drops each Throwable without taking any action. A single static
 * instance is shared.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class NoOpThrowableConsumer22<T> implements Consumer<Throwable> {
    public static final NoOpThrowableConsumer22 instance = new NoOpThrowableConsumer22();

    @Override
    public final void accept(Throwable th) {
    }
}
