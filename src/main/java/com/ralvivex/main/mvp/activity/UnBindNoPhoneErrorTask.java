/*
 * Runnable that shows the internet_error string as a positive message on the unbind screen it
 * reaches through the failure callback that created it.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.R;

final class UnBindNoPhoneErrorTask implements Runnable {

    final UnBindFailureCallback callback;

    UnBindNoPhoneErrorTask(UnBindFailureCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The activity is taken from the callback when the task runs, not when it is built.
        UnBindNoPhoneActivity unBindNoPhoneActivity = this.callback.activity;
        UnBindNoPhoneActivity.showPositiveMessage(unBindNoPhoneActivity, unBindNoPhoneActivity.getResources().getString(R.string.internet_error));
    }
}
