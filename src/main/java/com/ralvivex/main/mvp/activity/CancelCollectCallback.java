/*
 * Handles the result of a cancel-collection request for the work details screen. A failure shows
 * the server message; a success shows a confirmation and reloads the details.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.R;
import com.ralvivex.main.http.BaseApiObserver;

class CancelCollectCallback extends BaseApiObserver<Integer> {

    final WorkDetailsActivity activity;

    CancelCollectCallback(WorkDetailsActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg, Throwable e) {
        activity.showNegativeToast(msg);
    }

    @Override
    public void onSuccess(Integer integer) {
        activity.showPositiveToast(activity.getString(R.string.cancel_collect_success));
        // Reloading with the same record and user ids makes the screen show the server's state
        // after the change.
        activity.loadWorkDetails(activity.recordId, activity.userId);
    }
}
