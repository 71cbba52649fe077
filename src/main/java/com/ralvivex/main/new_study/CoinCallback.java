/*
 * Handles the coin reward response in the funny study unlock flow, going through the owner's
 * activity. Both outcomes first hide the loading indicator. Failure shows the exception message as
 * a toast, and success logs the coin result and opens the study end dialog.
 */
package com.ralvivex.main.new_study;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

class CoinCallback extends ProgressApiObserver<Coin> {
    final SvipFunnyStudyUnlockCallback owner;

    CoinCallback(SvipFunnyStudyUnlockCallback owner, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.owner = owner;
    }

    @Override
    protected void onFailure(String error, String corrid, Throwable e) {
        owner.activity.closeLoading();
        owner.activity.showNegativeToast(e.getMessage());
    }

    @Override
    protected void onSuccess(Coin entity) {
        owner.activity.closeLoading();
        LogUtils.logToXlog("---获得趣金币-->>" + entity);
        // A null quantity skips the dialog, so the screen is left with only the loading indicator
        // closed.
        if (entity.getCoinQuantity() != null) {
            owner.activity.studyEndDialog(entity.getCoinQuantity());
        }
    }
}
