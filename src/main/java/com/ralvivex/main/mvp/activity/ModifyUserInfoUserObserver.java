package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.UserInfo;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The account's profile for the baby profile screen: its avatar, gender, name and age fill the form.
 */
final class ModifyUserInfoUserObserver extends BaseApiObserver<UserInfo> {
    final ModifyUserInfoActivity activity;

    ModifyUserInfoUserObserver(ModifyUserInfoActivity activity, CompositeDisposable disposable) {
        super(disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(UserInfo info) {
        if (info != null && !activity.isDestroyed()) {
            activity.bindUserInfo(info);
        }
    }

    @Override
    protected void onFailure(String msg, Throwable e) {
        activity.showNegativeToast(msg);
    }
}
