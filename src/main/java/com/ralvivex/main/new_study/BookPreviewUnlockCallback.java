/*
 * Handles the reply to the request that records a picture-preview step as unlocked. On success, if
 * more steps follow, it asks for the coin reward, and BookPreviewCoinCallback turns that result
 * into the study-end dialog. On the last step it opens the end-of-reading screen with the study
 * duration instead. On failure it closes loading and shows the error message.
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

//更新学习解锁进度：
class BookPreviewUnlockCallback extends ProgressApiObserver<Object> {
    final BookPreviewActivity activity;

    BookPreviewUnlockCallback(BookPreviewActivity activity, Context context, CompositeDisposable disposable) {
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
        LogUtils.logToXlog("---更新看图预览解锁进度-->>" + bean);
        // position is the index of the step just finished; a value below the last index means more
        // steps follow.
        if (activity.position < activity.basicSteps.size() - 1) {
            ApiClient.queryCoin(new BookPreviewCoinCallback(this, activity, activity.mCompositeDisposable), new CoinQueryBean(activity.bookId, 34, Preference.getInstance().getUserId()));
        } else {
            Route.ToBookBaseReadEndActivity(activity, activity.bookId, activity.position, activity.studyDuration, activity.studyType, 1, activity.studyInfo);
        }
    }
}
