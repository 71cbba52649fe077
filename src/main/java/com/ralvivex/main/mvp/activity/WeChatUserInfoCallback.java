/*
 * Takes a WeChat user's profile on the settings screen and passes its fields to the activity to
 * bind the account; a failure only shows the message as a negative toast.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.WeChatUserInfo;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The WeChat user's details on the settings screen: the account is bound to that WeChat user.
 */
class WeChatUserInfoCallback extends BaseApiObserver<WeChatUserInfo> {
    final SettingActivity activity;

    WeChatUserInfoCallback(SettingActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg, Throwable e) {
        activity.showNegativeToast(msg);
    }

    @Override
    public void onSuccess(WeChatUserInfo info) {
        // A null unionid becomes an empty string, so the binding never receives null there; the
        // other three fields pass through unchanged.
        activity.bindWeChatWithDetails(info.getUnionid() == null ? "" : info.getUnionid(), info.getOpenid(),
                info.getNickname(), info.getHeadimgurl());
    }
}
