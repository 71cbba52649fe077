/*
 * Observer for a question-help request whose outcome the screen ignores. Neither the failure nor
 * the success handler does anything, which leaves any handling to the ProgressApiObserver base
 * class.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;

import io.reactivex.disposables.CompositeDisposable;

class EmptyBookQuestionCallback extends ProgressApiObserver<Object> {

    final BookQuestionHelpActivity activity;

    EmptyBookQuestionCallback(BookQuestionHelpActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onFailure(String error, String corrid, Throwable e) {
    }

    @Override
    public void onSuccess(Object entity) {
    }
}
