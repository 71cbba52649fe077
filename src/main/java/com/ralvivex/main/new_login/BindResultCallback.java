/*
 * Handles the Boolean result of a phone-binding request. On true, it shows a success message
 * through BindPhoneActivity.showSuccess and then closes the activity. On false, it returns without
 * doing anything. This class adds no handling for failures.
 */
package com.ralvivex.main.new_login;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;

public final class BindResultCallback extends ProgressApiObserver<Boolean> {
    final BindPhoneActivity activity;

    protected void onBindResult(boolean result) {
        if (!result) {
            return;
        }
        BindPhoneActivity.showSuccess(this.activity, "绑定成功");
        this.activity.finish();
    }

    /**
     * The Boolean is unboxed into a boolean parameter, so a null value throws here.
     */
    @Override
    public void onSuccess(Boolean t) {
        this.onBindResult(t);
    }

    @Override
    protected void onFailure(String errMsg, String callMethod, Throwable error) {
    }

    BindResultCallback(BindPhoneActivity activity, Context context,
            io.reactivex.disposables.CompositeDisposable disposable, Boolean showProgress) {
        super(context, disposable, showProgress);
        this.activity = activity;
    }
}
