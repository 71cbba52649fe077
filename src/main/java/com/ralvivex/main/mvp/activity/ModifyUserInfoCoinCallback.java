/*
 * Progress-showing API observer for a coin response on the modify-user-info screen. The context
 * and disposable go to ProgressApiObserver, and the empty success and failure handlers discard the
 * result.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;

import io.reactivex.disposables.CompositeDisposable;

class ModifyUserInfoCoinCallback extends ProgressApiObserver<Coin> {
    final ModifyUserInfoActivity activity;
    ModifyUserInfoCoinCallback(ModifyUserInfoActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }
    @Override
    protected void onSuccess(Coin coin) {
    }

    @Override
    protected void onFailure(String er, String msg, Throwable e) {
    }
}
