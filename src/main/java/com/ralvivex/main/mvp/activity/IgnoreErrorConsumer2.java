/*
 * Error consumer that swallows any throwable passed to it, so an error from the stream takes no
 * action.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer2<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer2 INSTANCE = new IgnoreErrorConsumer2();

    @Override
    public final void accept(Throwable t) {
    }
}
