/*
 * Observer for a request made from the work details screen whose answer carries a String payload;
 * neither the success nor the failure handler acts on the result or on the held activity.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.BaseResponse;

/**
 * Answer to the share record of the work: nothing more to show.
 */
class WorkDetailsCallback extends BaseApiObserver<BaseResponse<String>> {
    final WorkDetailsActivity activity;

    WorkDetailsCallback(WorkDetailsActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg, Throwable e) {
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
    }
}
