/*
 * RxJava error consumer that toasts the error's message on the young password confirm screen and
 * then closes that screen.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class YoungPasswordErrorConsumer<T> implements Consumer<Throwable> {

    final YoungPasswordConfirmActivity activity;

    YoungPasswordErrorConsumer(YoungPasswordConfirmActivity youngPasswordConfirmActivity) {
        this.activity = youngPasswordConfirmActivity;
    }

    @Override
    public final void accept(Throwable th) {
        YoungPasswordConfirmActivity.showToast10(this.activity, th.getMessage());
        // The screen closes on every error, right after the toast call.
        this.activity.finish();
    }
}
