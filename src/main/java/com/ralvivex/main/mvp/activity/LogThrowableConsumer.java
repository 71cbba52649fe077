/*
 * RxJava error consumer that records the Throwable's text through logPunch on the activity reached
 * via owner.owner of its VideoPicCallback.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class LogThrowableConsumer<T> implements Consumer<Throwable> {
    final VideoPicCallback owner;

    LogThrowableConsumer(VideoPicCallback videoPicCallback) {
        this.owner = videoPicCallback;
    }

    @Override
    public final void accept(Throwable th) {
        this.owner.owner.activity.logPunch(th.toString());
    }
}
