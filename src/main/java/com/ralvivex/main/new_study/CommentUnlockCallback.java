/*
 * Reacts to the book comment unlock progress update. On failure it hides loading and toasts the
 * exception message. On success it chains a coin query for the same book, passing 41 and the
 * stored user id, and StudyEndCoinCallback receives the result.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.utils.Preference;

import io.reactivex.disposables.CompositeDisposable;

class CommentUnlockCallback extends ProgressApiObserver<Object> {

    final BookQuestionHelpActivity activity;

    CommentUnlockCallback(BookQuestionHelpActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onFailure(String error, String corrid, Throwable e) {
        activity.closeLoading();
        activity.showNegativeToast(e.getMessage());
    }

    @Override
    public void onSuccess(Object entity) {
        activity.closeLoading();
        LogUtils.logToXlog("---更新绘本评价解锁进度-->>" + entity);
        // The chained query passes the activity's composite disposable, the same one given to this
        // observer.
        ApiClient.queryCoin(new StudyEndCoinCallback(this, activity, activity.mCompositeDisposable), new CoinQueryBean(activity.bookId, 41, Preference.getInstance().getUserId()));
    }
}
