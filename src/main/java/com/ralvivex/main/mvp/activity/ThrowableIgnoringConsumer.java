package com.ralvivex.main.mvp.activity;

final class ThrowableIgnoringConsumer<T> implements io.reactivex.b.g<Throwable> {
    public static final ThrowableIgnoringConsumer INSTANCE = new ThrowableIgnoringConsumer<>();
    @Override
    public final void accept(Throwable e) {
    }
}
