/*
 * Stores the step id returned when a study step starts in the shared Preference. It stores the
 * current time, formatted by DateUtils, next to it so later code can read both.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.utils.DateUtils;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.utils.Preference;
import io.reactivex.disposables.CompositeDisposable;

class BookStudyStartStepCallback extends ProgressApiObserver<String> {

    final BookStudyActivity activity;

    BookStudyStartStepCallback(BookStudyActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(String stepId) {
        LogUtils.logToXlog("----getStartStepId----->>" + stepId);
        // The id and the time are written together so they describe the same start.
        Preference.getInstance().setStartStepId(stepId);
        Preference.getInstance().setStartStepTime(DateUtils.format(System.currentTimeMillis()));
    }

    @Override
    protected void onFailure(String status, String message, Throwable t) {

    }
}
