/*
 * Receives the Boolean result of a find-password step. On true, it routes to the password-set
 * screen with the mode string findPwd. On false, it does nothing, and its onFailure body is empty.
 */
package com.ralvivex.main.new_login;

import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ProgressApiObserver;

public final class FindPwdResultCallback extends ProgressApiObserver<Boolean> {
    final PasswordForgetActivity activity;
    final String phone;
    final String smsCode;

    protected void onFindPwdResult(boolean result) {
        if (result) {
            // The phone and SMS code are the ones captured at construction, so each instance
            // carries the values for exactly one request.
            Route.ToPwdSetActivity(activity, this.phone, this.smsCode, "findPwd");
        }

    }

    @Override
    public void onSuccess(Boolean t) {
        this.onFindPwdResult(t);
    }

    @Override
    protected void onFailure(String errMsg, String callMethod, Throwable error) {
    }

    FindPwdResultCallback(PasswordForgetActivity activity, String phone, String smsCode, Context context,
            io.reactivex.disposables.CompositeDisposable disposable, Boolean showProgress) {
        super(context, disposable, showProgress);
        this.activity = activity;
        this.phone = phone;
        this.smsCode = smsCode;
    }
}
