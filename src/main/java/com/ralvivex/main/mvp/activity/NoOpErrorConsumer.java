/*
 * Shared Rx error consumer that swallows every Throwable it receives; INSTANCE is one reusable
 * copy.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(final Throwable t) {
    }
}
