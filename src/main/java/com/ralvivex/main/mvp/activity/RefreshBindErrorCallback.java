package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.RequestErrorConsumer;

/**
 * Reading the account's bindings failed: the loading ends and the reason is shown.
 */
class RefreshBindErrorCallback extends RequestErrorConsumer {
    final SettingActivity activity;

    RefreshBindErrorCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(String message, Throwable th) {
        activity.closeLoading();
        activity.showNegativeToast(message);
    }
}
