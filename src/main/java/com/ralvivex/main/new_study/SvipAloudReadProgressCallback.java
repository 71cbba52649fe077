/*
 * Handles the reply after read-aloud progress is saved. On success before the last advance step,
 * it requests this step's coins and passes itself to AloudReadCoinCallback, so the coin reply
 * reaches the same activity. At the last step it opens the book end screen with the study duration
 * and finishes; a failure closes loading and toasts the message.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.utils.Preference;

import io.reactivex.disposables.CompositeDisposable;

/** 更新跟读练习解锁进度 */
class SvipAloudReadProgressCallback extends ProgressApiObserver<Object> {
    final SvipAloudReadActivity activity;
    SvipAloudReadProgressCallback(SvipAloudReadActivity activity, Context baseContext, CompositeDisposable compositeDisposable) {
        super(baseContext, compositeDisposable);
        this.activity = activity;
    }
    @Override
    protected void onFailure(String code, String msg, Throwable t) {
        activity.closeLoading();
        activity.showNegativeToast(t.getMessage());
    }
    @Override
    public void onSuccess(Object response) {
        activity.closeLoading();
        LogUtils.logToXlog("---更新跟读练习解锁进度-->>" + response);
        // Example: with four advance steps, positions 0 to 2 request coins and position 3 goes to
        // the end screen.
        if (activity.position < activity.studyInfo.getAdvanceStep().size() - 1) {
            CoinQueryBean coinQuery = new CoinQueryBean(activity.bookId, 42, Preference.getInstance().getUserId());
            ApiClient.submitCoinQuery(new AloudReadCoinCallback(this, activity, activity.mCompositeDisposable), coinQuery);
        } else {
            // 学习结束
            Route.ToBookBaseReadEndActivity(activity, activity.bookId, activity.position, activity.studyDuration, activity.studyType, 2, activity.studyInfo);
            activity.finish();
        }
    }
}
