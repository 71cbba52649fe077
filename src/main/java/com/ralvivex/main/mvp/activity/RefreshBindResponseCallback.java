package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.UserInfo;
import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * The account's bindings are read again: WeChat, phone, share and teenager state are shown.
 */
class RefreshBindResponseCallback implements Consumer<BaseResponse<UserInfo>> {
    final SettingActivity activity;

    RefreshBindResponseCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseResponse<UserInfo> response) {
        activity.closeLoading();
        if (response != null && response.getData() != null) {
            activity.updateBindStatus(response.getData());
        }
    }
}
