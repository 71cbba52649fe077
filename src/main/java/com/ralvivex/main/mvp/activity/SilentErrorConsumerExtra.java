/*
 * Error consumer that discards any throwable it receives, so a failed stream does nothing more.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class SilentErrorConsumerExtra<T> implements Consumer<Throwable> {
    public static final SilentErrorConsumerExtra INSTANCE = new SilentErrorConsumerExtra();

    @Override
    public final void accept(Throwable t) {
    }
}
