/*
 * Applies server-side user settings to two switches on the settings screen: onSuccess walks the
 * list once, matches each entry by exact name and ignores any other names.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.UserSettingParams;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user settings kept on the server: the scratch ticket and drawing board switches show them
 * ("1" is on).
 */
class VibrationSettingCallback extends ProgressApiObserver<List<UserSettingParams>> {
    final SettingActivity activity;

    VibrationSettingCallback(SettingActivity activity, Context context, CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(List<UserSettingParams> settings) {
        if (settings == null) {
            return;
        }
        // Duplicate names are not merged: each match sets the switch again, so the last matching
        // entry in the list wins.
        for (UserSettingParams setting : settings) {
            if ("isOpenScratchTicket".equals(setting.getSettingName())) {
                // Only the exact string "1" checks the switch; "0", "true" or a null value
                // unchecks it, because equals is called on the constant.
                activity.guagualeOpenSetting.setChecked("1".equals(setting.getSettingValue()));
            } else if ("isOpenPaint".equals(setting.getSettingName())) {
                activity.drawBoardOpenSetting.setChecked("1".equals(setting.getSettingValue()));
            }
        }
    }

    @Override
    protected void onFailure(String msg, String code, Throwable e) {
    }
}
