/*
 * Reply handler for the unlock-progress request sent from BookStudyActivity.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import io.reactivex.disposables.CompositeDisposable;

class BookStudyUnlockCallback extends ProgressApiObserver<Object> {
    final BookStudyActivity activity;

    BookStudyUnlockCallback(BookStudyActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    /**
     * Both handlers are empty, so neither success nor failure changes the activity from here.
     */
    @Override
    protected void onFailure(String status, String message, Throwable t) {

    }

    @Override
    public void onSuccess(Object bean) {
    }
}
