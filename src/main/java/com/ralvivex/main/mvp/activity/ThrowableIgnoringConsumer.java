/*
 * Shared stateless RxJava error consumer that accepts every throwable and does nothing with it.
 */
package com.ralvivex.main.mvp.activity;

final class ThrowableIgnoringConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ThrowableIgnoringConsumer INSTANCE = new ThrowableIgnoringConsumer<>();
    @Override
    public final void accept(Throwable e) {
    }
}
