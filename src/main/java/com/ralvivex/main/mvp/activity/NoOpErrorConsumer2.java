/*
 * RxJava error consumer whose accept discards every Throwable passed to it; INSTANCE is shared.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer2<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2<>();

    @Override
    public final void accept(Throwable th) {
    }
}
