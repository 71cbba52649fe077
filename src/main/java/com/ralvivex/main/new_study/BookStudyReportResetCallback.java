package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The server cleared this book's reading report: the steps are fetched again, so their locks and
 * progress show the fresh start.
 */
class BookStudyReportResetCallback extends ProgressApiObserver<String> {
    final BookStudyActivity activity;

    BookStudyReportResetCallback(BookStudyActivity activity, Context context, CompositeDisposable disposable, Boolean showProgress) {
        super(context, disposable, showProgress);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(String result) {
        activity.fetchStudyInfo();
    }

    @Override
    protected void onFailure(String status, String message, Throwable t) {
    }
}
