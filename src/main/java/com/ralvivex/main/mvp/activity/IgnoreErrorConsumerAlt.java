/*
 * Error consumer that drops the throwable it is given without logging or rethrowing it.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumerAlt<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumerAlt INSTANCE = new IgnoreErrorConsumerAlt();

    @Override
    public final void accept(Throwable t) {
    }
}
