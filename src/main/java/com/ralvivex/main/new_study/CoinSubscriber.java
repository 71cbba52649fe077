/*
 * Handles the result of a coin reward request for the unlock callback's activity, closing the
 * loading indicator on both success and failure.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;

class CoinSubscriber extends ProgressApiObserver<Coin> {
    final TeacherReadUnlockCallback host;

    CoinSubscriber(TeacherReadUnlockCallback teacherReadUnlockCallback, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.host = teacherReadUnlockCallback;
    }

    @Override
    protected void onSuccess(Coin coin) {
        host.activity.closeLoading();
        LogUtils.logToXlog("---获得趣金币-->>" + coin);
        // A null quantity leaves the end-of-study dialog unshown.
        if (coin.getCoinQuantity() != null)
            host.activity.studyEndDialog(coin.getCoinQuantity());
    }

    @Override
    protected void onFailure(String errorCode, String showMessage, Throwable throwable) {
        host.activity.closeLoading();
        // The toast shows the throwable's message rather than showMessage.
        host.activity.showNegativeToast(throwable.getMessage());
    }
}
