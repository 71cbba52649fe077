/*
 * An RxJava error consumer that drops every error it receives; one shared instance is kept in
 * INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class HistorySentenceErrorConsumer<T> implements Consumer<Throwable> {

    public static final HistorySentenceErrorConsumer INSTANCE = new HistorySentenceErrorConsumer();

    HistorySentenceErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
