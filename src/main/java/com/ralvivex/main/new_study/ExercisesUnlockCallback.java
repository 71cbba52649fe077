/*
 * Observer for the request that records exercise unlock progress. Both outcomes first close the
 * loading indicator. On failure it shows the error message as a toast; on success, if more steps
 * remain, it queries the coin reward for this book and user and hands the answer to
 * CoinRewardCallback, otherwise it opens the read-end screen with the session values and finishes.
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

class ExercisesUnlockCallback extends ProgressApiObserver<Object> {
    final ExercisesActivity activity;

    ExercisesUnlockCallback(ExercisesActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onFailure(String code, String message, Throwable throwable) {
        this.activity.closeLoading();
        // The toast uses the throwable's message, not the code or message arguments.
        this.activity.showNegativeToast(throwable.getMessage());
    }

    @Override
    public void onSuccess(Object data) {
        this.activity.closeLoading();
        LogUtils.logToXlog("---更新绘本习题解锁进度-->>" + data);

        // Same "more steps remain" test the step listeners use: position 2 of 3 steps goes to the
        // end screen, position 1 asks for coins first.
        if (this.activity.position < this.activity.basicSteps.size() - 1) {
            ApiClient.queryCoin(new CoinRewardCallback(this, this.activity, this.activity.mCompositeDisposable),
                    new CoinQueryBean(this.activity.bookId, 36, Preference.getInstance().getUserId()));
        } else {
            // The elapsed time in durationMillis is passed along so the end screen receives the
            // session duration.
            Route.ToBookBaseReadEndActivity(this.activity, this.activity.bookId,
                    this.activity.position, this.activity.durationMillis,
                    this.activity.studyType, 1, this.activity.studyInfo);
            this.activity.finish();
        }
    }
}
