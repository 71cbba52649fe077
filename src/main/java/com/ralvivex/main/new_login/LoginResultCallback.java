/*
 * Routes the user after a login request. A false result opens the password-set screen in login
 * mode, and a true result opens the main screen. This class does nothing on failure.
 */
package com.ralvivex.main.new_login;

import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ProgressApiObserver;

public final class LoginResultCallback extends ProgressApiObserver<Boolean> {
    final BaseLoginActivity activity;

    protected void onLoginResult(boolean result) {
        if (!result) {
            Route.ToPwdSetActivity(this.activity, "login");
        } else {
            Route.ToMainActivity(this.activity);
        }

        // Runs after either branch, so the login activity closes whichever screen was opened.
        this.activity.finish();
    }

    @Override
    public void onSuccess(Boolean t) {
        this.onLoginResult(t);
    }

    @Override
    protected void onFailure(String errMsg, String callMethod, Throwable error) {
    }

    LoginResultCallback(BaseLoginActivity activity, Context context,
            io.reactivex.disposables.CompositeDisposable disposable, Boolean showProgress) {
        super(context, disposable, showProgress);
        this.activity = activity;
    }
}
