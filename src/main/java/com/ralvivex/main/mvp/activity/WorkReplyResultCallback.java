/*
 * Handles the result of sending a reply on the work details activity. On success it resets the
 * input used, leaves reply mode, toasts, and reloads the details and latest comments.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.utils.InputMethodUtils;

import io.reactivex.disposables.CompositeDisposable;

class WorkReplyResultCallback extends BaseApiObserver<Integer> {
    final WorkDetailsActivity activity;

    WorkReplyResultCallback(WorkDetailsActivity activity, Context mContext, CompositeDisposable mDisposable) {
        super(mContext, mDisposable);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer result) {
        // In voice mode it only hides the voice reply hint. In text mode it clears the edit box,
        // sets the hint to encourage_him and hides the keyboard.
        if (activity.voiceMode) {
            activity.mVoiceReplyHint.setVisibility(View.GONE);
        } else {
            activity.mEditText.setText("");
            activity.mEditText.setHint(activity.getString(R.string.encourage_him));
            InputMethodUtils.hideSoftInput(activity.mEditText);
        }
        // replyMode is cleared in both branches before the data reloads.
        activity.replyMode = false;
        activity.showPositiveToast(activity.getString(R.string.comment_success));
        activity.loadWorkDetails(activity.recordId, activity.userId);
        activity.loadLatestComments(activity.recordId);
    }

    @Override
    public void onFailure(String message, Throwable e) {
        activity.showNegativeToast(message);
    }
}
