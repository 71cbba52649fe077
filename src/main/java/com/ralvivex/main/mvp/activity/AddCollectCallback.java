package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.BaseApiObserver;

/**
 * The work was added to the collection: the details are read again to show the collect state.
 */
class AddCollectCallback extends BaseApiObserver<Integer> {
    final WorkDetailsActivity activity;

    AddCollectCallback(WorkDetailsActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg, Throwable e) {
        activity.showNegativeToast(msg);
    }

    @Override
    public void onSuccess(Integer integer) {
        activity.showPositiveToast("收藏成功");
        activity.loadWorkDetails(activity.recordId, activity.userId);
    }
}
