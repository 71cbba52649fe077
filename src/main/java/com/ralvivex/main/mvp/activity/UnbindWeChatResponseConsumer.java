/*
 * Handles an answer posted for SettingActivity. A data value of 1 posts SettingSuccessRunnable and
 * any other value posts SettingFailureRunnable, both run on the main thread via runOnUiThread.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

class UnbindWeChatResponseConsumer implements Consumer<BaseResponse<Integer>> {
    final SettingActivity activity;

    UnbindWeChatResponseConsumer(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void accept(BaseResponse<Integer> baseResponse) {
        if (baseResponse.getData().intValue() == 1) {
            this.activity.runOnUiThread(new SettingSuccessRunnable(this));
        } else {
            this.activity.runOnUiThread(new SettingFailureRunnable(this));
        }
    }
}
