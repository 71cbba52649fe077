/*
 * RxJava error consumer that discards every Throwable it gets; its one raw-typed INSTANCE is
 * shared.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class EmptyThrowableConsumerThree<T> implements Consumer<Throwable> {
    public static final EmptyThrowableConsumerThree INSTANCE = new EmptyThrowableConsumerThree();

    @Override
    public final void accept(Throwable th) {
    }
}
