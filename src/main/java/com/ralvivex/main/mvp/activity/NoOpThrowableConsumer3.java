/*
 * Third RxJava error consumer that discards each throwable it receives, exposed through one shared
 * stateless INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class NoOpThrowableConsumer3<T> implements Consumer<Throwable> {
    public static final NoOpThrowableConsumer3 INSTANCE = new NoOpThrowableConsumer3();

    NoOpThrowableConsumer3() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
