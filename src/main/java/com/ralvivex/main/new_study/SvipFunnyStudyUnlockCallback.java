/*
 * Handles the reply to the request that records fun-study progress as unlocked. On success, if
 * more advance steps follow, it queries the coin reward through CoinCallback. On the last step it
 * opens the end-of-reading screen with durationMillis and finishes the activity. On failure it
 * closes loading and shows the error message.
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

class SvipFunnyStudyUnlockCallback extends ProgressApiObserver<Object> {
    final SvipFunnyStudyActivity activity;

    SvipFunnyStudyUnlockCallback(SvipFunnyStudyActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onFailure(String status, String message, Throwable t) {
        activity.closeLoading();
        activity.showNegativeToast(t.getMessage());
    }

    @Override
    public void onSuccess(Object bean) {
        activity.closeLoading();
        LogUtils.logToXlog("---更新趣味学习解锁进度-->>" + bean);
        // This uses the same step bound as the next-step button: a position below the last index
        // of getAdvanceStep() means another step follows.
        if (activity.position < activity.studyInfo.getAdvanceStep().size() - 1) {
            ApiClient.queryCoin(new CoinCallback(this, activity, activity.mCompositeDisposable), new CoinQueryBean(activity.bookId, 38, Preference.getInstance().getUserId()));
        } else {
            Route.ToBookBaseReadEndActivity(activity, activity.bookId, activity.position, activity.durationMillis, activity.studyType, 2, activity.studyInfo);
            activity.finish();
        }
    }
}
