/*
 * Loads a work's details: a failure shows a negative toast, and a non-null result is stored on the
 * activity and then bound to its views.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.WorkDetails;

/**
 * The work's details arrived: they are kept and shown.
 */
class WorkDetailsLoadCallback extends BaseApiObserver<WorkDetails> {
    final WorkDetailsActivity activity;

    WorkDetailsLoadCallback(WorkDetailsActivity activity, io.reactivex.disposables.CompositeDisposable disposable) {
        super(disposable);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg, Throwable e) {
        activity.showNegativeToast(msg);
    }

    @Override
    public void onSuccess(WorkDetails data) {
        if (data == null) {
            return;
        }
        // Stored before binding, so the field already holds the shown object when bindWorkDetails
        // runs.
        activity.workDetails = data;
        activity.bindWorkDetails(data);
    }
}
