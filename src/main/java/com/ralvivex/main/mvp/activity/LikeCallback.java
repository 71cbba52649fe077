/*
 * Observer for a like request on the work details screen. On success it shows the like-success
 * toast and reloads the details for the same record and user id, so the shown state refreshes. On
 * failure it shows the message as a negative toast.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.R;
import com.ralvivex.main.http.BaseApiObserver;

class LikeCallback extends BaseApiObserver<Integer> {
    final WorkDetailsActivity activity;

    LikeCallback(WorkDetailsActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer t) {
        activity.showPositiveToast(activity.getString(R.string.like_success));
        activity.loadWorkDetails(activity.recordId, activity.userId);
    }

    @Override
    public void onFailure(String msg, Throwable e) {
        activity.showNegativeToast(msg);
    }
}
