/*
 * Observer for the settings screen's user-info request. On success it stores the result on the
 * activity and copies type, coin count, nickname, invite code and avatar into the Preference
 * singleton. It then refreshes the bind status and checks group state with a null argument.
 * Failures are ignored, so earlier stored values remain in place.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.chat.GroupManagerHelper;
import com.ralvivex.main.mvp.bean.UserInfo;
import com.jalmetro.common.utils.Preference;

class SettingUserInfoCallback extends ProgressApiObserver<UserInfo> {
    final SettingActivity activity;

    SettingUserInfoCallback(SettingActivity settingActivity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = settingActivity;
    }

    @Override
    protected void onSuccess(UserInfo userInfo) {
        this.activity.userInfo = userInfo;
        String avatar = userInfo.getAvatar();
        Preference.getInstance().setType(userInfo.getType());
        Preference.getInstance().setCoinQuantity(userInfo.getCoinQuantity());
        Preference.getInstance().setNickName(userInfo.getNickName());
        Preference.getInstance().setInviteCode(userInfo.getInviteCode());
        Preference.getInstance().setAvatar(avatar);
        this.activity.updateBindStatus(userInfo);
        GroupManagerHelper.checkGroupState(null);
    }

    @Override
    protected void onFailure(String str, String str2, Throwable th) {
    }
}
