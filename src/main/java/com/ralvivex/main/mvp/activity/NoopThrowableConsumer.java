/*
 * Shared RxJava error consumer that drops every throwable, so a subscriber using INSTANCE ignores
 * its failures without reporting them.
 */
package com.ralvivex.main.mvp.activity;

public final class NoopThrowableConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoopThrowableConsumer INSTANCE = new NoopThrowableConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
