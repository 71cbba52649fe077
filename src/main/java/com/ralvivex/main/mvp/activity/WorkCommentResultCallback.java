/*
 * Observer for the result of posting a comment on the work details activity, working directly on
 * the activity's fields.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.R;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.utils.InputMethodUtils;

import io.reactivex.disposables.CompositeDisposable;

class WorkCommentResultCallback extends BaseApiObserver<Integer> {
    final WorkDetailsActivity activity;

    WorkCommentResultCallback(WorkDetailsActivity activity, Context mContext, CompositeDisposable mDisposable) {
        super(mContext, mDisposable);
        this.activity = activity;
    }

    /**
     * Toasts, clears the input, hides the keyboard and scrolls to the top. It then reloads the
     * details and latest comments for the current recordId and userId.
     */
    @Override
    public void onSuccess(Integer result) {
        activity.showPositiveToast(activity.getString(R.string.comment_success));
        activity.mEditText.setText("");
        InputMethodUtils.hideSoftInput(activity.mEditText);
        activity.mRecyclerView.scrollToPosition(0);
        activity.loadWorkDetails(activity.recordId, activity.userId);
        activity.loadLatestComments(activity.recordId);
    }

    /**
     * The failure message is shown as a negative toast, and the typed text is left in place.
     */
    @Override
    public void onFailure(String message, Throwable e) {
        activity.showNegativeToast(message);
    }
}
