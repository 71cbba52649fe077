/*
 * Handles the reply to an unlock progress update from SvipTeacherAndMeReadActivity. Both outcomes
 * close the loading indicator, and failure shows the throwable's message as a toast. On success,
 * before the last advance step, it requests coins with a CoinQueryBean built from the book id, the
 * value 37 and the stored user id. At the last step it opens the end screen and finishes the
 * activity.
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

class TeacherReadUnlockCallback extends ProgressApiObserver<Object> {

    final SvipTeacherAndMeReadActivity activity;

    TeacherReadUnlockCallback(SvipTeacherAndMeReadActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onFailure(String errorCode, String errorMsg, Throwable throwable) {
        activity.closeLoading();
        activity.showNegativeToast(throwable.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        activity.closeLoading();
        LogUtils.logToXlog("---更新老师领读解锁进度-->>" + o);
        // With three advance steps, positions 0 and 1 fetch coins and position 2 opens the end
        // screen.
        if (activity.position < activity.studyInfo.getAdvanceStep().size() - 1) {
            //获取金币
            ApiClient.subscribe(
                    new CoinSubscriber(this, activity,
                            activity.mCompositeDisposable),
                    new CoinQueryBean(activity.bookId,
                            37,
                            Preference.getInstance().getUserId())
            );
        } else {
            Route.ToBookBaseReadEndActivity(activity, activity.bookId,
                    activity.position,
                    activity.duration,
                    activity.studyType,
                    2,
                    activity.studyInfo);
            activity.finish();
        }
    }
}
