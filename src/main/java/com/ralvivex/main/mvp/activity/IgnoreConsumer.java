/*
 * Shared RxJava error consumer that discards each Throwable, so a stream error is consumed rather
 * than left unhandled.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class IgnoreConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreConsumer INSTANCE = new IgnoreConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
