/*
 * Second RxJava error consumer that drops every throwable silently, exposed through one shared
 * stateless INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class NoOpThrowableConsumer2<T> implements Consumer<Throwable> {
    public static final NoOpThrowableConsumer2 INSTANCE = new NoOpThrowableConsumer2();

    NoOpThrowableConsumer2() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
