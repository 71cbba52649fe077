/*
 * Request failure on the settings screen: the message and throwable are dropped and
 * SettingErrorRunnable runs on the UI thread through runOnUiThread.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.callback.RequestErrorConsumer;

class UnbindWeChatErrorConsumer extends RequestErrorConsumer {

    final SettingActivity activity;

    UnbindWeChatErrorConsumer(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    protected void onFailure(String str, Throwable th) {
        this.activity.runOnUiThread(new SettingErrorRunnable(this));
    }
}
