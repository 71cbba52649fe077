/*
 * Completes a password-set request by calling ActivityStack.finishTopTwo once a response arrives.
 * The held activity is not read by this handling, and this class does nothing on failure.
 */
package com.ralvivex.main.new_login;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.utils.ActivityStack;

public final class PasswordSetResultCallback extends ProgressApiObserver<Boolean> {
    final PasswordSetActivity activity;

    protected void onPasswordSetResult(boolean result) {
        // The boolean result is never checked, so a false result closes the same screens as a true
        // one.
        ActivityStack.finishTopTwo();
    }

    @Override
    public void onSuccess(Boolean t) {
        this.onPasswordSetResult(t);
    }

    @Override
    protected void onFailure(String errMsg, String callMethod, Throwable error) {
    }

    PasswordSetResultCallback(PasswordSetActivity activity, Context context,
            io.reactivex.disposables.CompositeDisposable disposable, Boolean showProgress) {
        super(context, disposable, showProgress);
        this.activity = activity;
    }
}
