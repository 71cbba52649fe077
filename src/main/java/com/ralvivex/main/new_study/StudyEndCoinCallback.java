/*
 * Handles the reward request at the end of a study session, reaching the activity through its
 * CommentUnlockCallback owner. It closes the loading indicator and, when the reward amount is
 * present, opens the study-end dialog with that amount. A failure shows the exception's message as
 * a toast.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;

class StudyEndCoinCallback extends ProgressApiObserver<Coin> {
    final CommentUnlockCallback owner;

    StudyEndCoinCallback(CommentUnlockCallback commentUnlockCallback, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.owner = commentUnlockCallback;
    }

    @Override
    protected void onFailure(String errorCode, String errorMsg, Throwable e) {
        this.owner.activity.closeLoading();
        this.owner.activity.showNegativeToast(e.getMessage());
    }

    @Override
    protected void onSuccess(Coin coin) {
        this.owner.activity.closeLoading();
        LogUtils.logToXlog("---获得趣金币-->>" + coin);
        // A zero amount still opens the dialog; only a null amount skips it.
        if (coin.getCoinQuantity() != null) {
            this.owner.activity.studyEndDialog(coin.getCoinQuantity());
        }
    }
}
