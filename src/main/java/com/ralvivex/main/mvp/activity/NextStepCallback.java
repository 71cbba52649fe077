package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Answer to a settings switch saved on the server; a failure is shown.
 */
class NextStepCallback extends ProgressApiObserver<Object> {
    final SettingActivity activity;

    NextStepCallback(SettingActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    NextStepCallback(SettingScratchTicketClickListener owner, Context context, CompositeDisposable disposable) {
        this(owner.activity, context, disposable);
    }

    @Override
    protected void onSuccess(Object o) {
    }

    @Override
    protected void onFailure(String msg, String code, Throwable e) {
        activity.showNegativeToast(msg);
    }
}
