/*
 * RxJava Action that finishes the held EyeActivity when run, so a completing stream can close that
 * screen.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Action;

final class FinishAction implements Action {
    final EyeActivity activity;

    @Override
    public final void run() {
        this.activity.finish();
    }

    FinishAction(EyeActivity eyeActivity) {
        this.activity = eyeActivity;
    }
}
