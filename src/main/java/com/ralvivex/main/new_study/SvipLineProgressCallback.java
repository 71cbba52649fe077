/*
 * Handles the reply after the line game's progress is saved. On success before the last basic
 * step, it requests coins and hands itself to SvipLineCoinCallback, so the coin reply reaches the
 * same activity. At the last step it opens the book end screen with the play duration and
 * finishes; a failure closes loading and toasts the message.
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

/** 更新连连看解锁进度 */
class SvipLineProgressCallback extends ProgressApiObserver<Object> {
    final SvipLineGameActivity activity;
    SvipLineProgressCallback(SvipLineGameActivity activity, Context baseContext, CompositeDisposable compositeDisposable) {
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
        LogUtils.logToXlog("---更新连连看解锁进度-->>" + response);
        // Example: with three basic steps, positions 0 and 1 request coins, while position 2 ends
        // the study.
        if (activity.position < activity.studyInfo.getBasicStep().size() - 1) {
            CoinQueryBean coinQuery = new CoinQueryBean(activity.bookId, 36, Preference.getInstance().getUserId());
            ApiClient.submitCoinQuery(new SvipLineCoinCallback(this, activity, activity.mCompositeDisposable), coinQuery);
        } else {
            // 学习结束
            Route.ToBookBaseReadEndActivity(activity, activity.bookId, activity.position, activity.duration, activity.studyType, 1, activity.studyInfo);
            activity.finish();
        }
    }
}
