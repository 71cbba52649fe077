/*
 * Observer for a network request made by the book-question activity; it accepts any response body
 * as Object, passes the context and CompositeDisposable up to ProgressApiObserver and keeps the
 * owning activity.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;

import io.reactivex.disposables.CompositeDisposable;

class BookQuestionRequestCallback extends ProgressApiObserver<Object> {
    final BookQuestionActivity activity;

    BookQuestionRequestCallback(BookQuestionActivity activity, Context context, CompositeDisposable d) {
        super(context, d);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    protected void onFailure(String message, String errorTag, Throwable tr) {

    }
}
