/*
 * Shared RxJava error consumer that drops the Throwable; supplying it keeps a stream error from
 * going unhandled.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
