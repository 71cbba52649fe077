/*
 * Request-error consumer for SettingActivity whose onFailure override does nothing, so setting
 * request failures are dropped here.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.RequestErrorConsumer;

class SettingRequestErrorConsumer extends RequestErrorConsumer {
    final SettingActivity activity;

    @Override
    protected void onFailure(String str, Throwable th) {
    }

    SettingRequestErrorConsumer(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
