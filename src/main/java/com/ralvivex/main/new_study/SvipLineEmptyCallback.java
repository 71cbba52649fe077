/*
 * Serves as the observer for requests whose reply is not used. Both the success and the failure
 * bodies are empty, so only what ProgressApiObserver itself does takes effect.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;

import io.reactivex.disposables.CompositeDisposable;

/** 连连看-结果无需处理的请求回调 */
class SvipLineEmptyCallback extends ProgressApiObserver<String> {

    private final SvipLineGameActivity activity;

    SvipLineEmptyCallback(SvipLineGameActivity activity, Context baseContext, CompositeDisposable compositeDisposable) {
        super(baseContext, compositeDisposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(String response) {
    }

    @Override
    protected void onFailure(String code, String msg, Throwable t) {
    }
}
