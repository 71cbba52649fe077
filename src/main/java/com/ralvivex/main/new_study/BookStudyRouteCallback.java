/*
 * Opens the word study screen for the selected step once its request succeeds. It passes the
 * activity's book id, selected index, study type and study info.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ProgressApiObserver;
import io.reactivex.disposables.CompositeDisposable;

class BookStudyRouteCallback extends ProgressApiObserver<Boolean> {

    final BookStudyActivity activity;

    BookStudyRouteCallback(BookStudyActivity activity, Context context, CompositeDisposable disposable, Boolean failReturnData) {
        super(context, disposable, failReturnData);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Boolean bool) {
        // The returned Boolean is not checked, so any successful reply navigates.
        Route.ToWordStudyActivity(activity, activity.bookId, activity.selectedIndex, activity.studyType, activity.studyInfo);
    }

    /**
     * On failure the user stays on the current screen.
     */
    @Override
    protected void onFailure(String status, String message, Throwable t) {
    }
}
