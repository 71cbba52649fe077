/*
 * RxJava consumer for the settings activity's integer response; accept takes no action, so
 * emissions are received with no effect.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

class SettingResponseConsumer implements Consumer<BaseResponse<Integer>> {
    final SettingActivity activity;

    SettingResponseConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    public void accept(BaseResponse<Integer> response) {
    }
}
