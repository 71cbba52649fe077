/*
 * Error consumer that ignores any throwable, so an error in the stream has no visible effect.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class SilentErrorConsumer<T> implements Consumer<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Throwable t) {
    }
}
