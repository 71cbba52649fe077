/*
 * Receives the coin reward result for the activity held by an ExercisesUnlockCallback, reaching it
 * through owner.activity. Both outcomes close the loading indicator first. Success opens the study
 * end dialog with the coin quantity, and failure shows the throwable's message as a toast.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

class CoinRewardCallback extends ProgressApiObserver<Coin> {
    final ExercisesUnlockCallback owner;

    CoinRewardCallback(ExercisesUnlockCallback owner, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.owner = owner;
    }

    @Override
    protected void onFailure(String errorCode, String errorMsg, Throwable throwable) {
        owner.activity.closeLoading();
        owner.activity.showNegativeToast(throwable.getMessage());
    }

    @Override
    protected void onSuccess(Coin coin) {
        owner.activity.closeLoading();
        LogUtils.logToXlog("---获得趣金币-->>" + coin);
        // A null quantity skips the dialog, so the screen stays without an end dialog.
        if (coin.getCoinQuantity() != null) {
            owner.activity.studyEndDialog(coin.getCoinQuantity());
        }
    }
}
