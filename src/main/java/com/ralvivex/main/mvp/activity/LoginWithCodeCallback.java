/*
 * Receives the JSON answer to the WeChat code exchange for SettingActivity, turns it into a
 * WeChatToken with Gson and passes its access token and openid to requestWeChatToken. A failure
 * shows its message as a negative toast.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.WeChatToken;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The WeChat authorisation code was exchanged for a token: the WeChat user's details are asked
 * for next, to bind the account.
 */
class LoginWithCodeCallback extends ProgressApiObserver<String> {
    final SettingActivity activity;

    LoginWithCodeCallback(SettingActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(String json) {
        // Gson returns null for empty input, which the check below handles.
        WeChatToken token = new Gson().fromJson(json, WeChatToken.class);
        if (token == null) {
            return;
        }
        // A missing field is passed as an empty string, so requestWeChatToken never gets null.
        activity.requestWeChatToken(token.getAccess_token() == null ? "" : token.getAccess_token(),
                token.getOpenid() == null ? "" : token.getOpenid());
    }

    @Override
    protected void onFailure(String msg, String code, Throwable e) {
        activity.showNegativeToast(msg);
    }
}
