/*
 * Error consumer that drops any throwable it receives, with no logging and no rethrow.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class SilentErrorConsumerAlt<T> implements Consumer<Throwable> {
    public static final SilentErrorConsumerAlt INSTANCE = new SilentErrorConsumerAlt();

    @Override
    public final void accept(Throwable t) {
    }
}
