/*
 * Sends the drawing-board switch to the server when it is clicked: the switch's checked state
 * becomes "1" or "0" under the setting key isOpenPaint. NextStepCallback receives the activity
 * twice, together with the activity's disposable container for the request.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.UserSettingParams;

/**
 * The drawing board switch of the settings screen: saved as the user setting isOpenPaint.
 */
class DrawBoardClickListener implements View.OnClickListener {
    final SettingActivity activity;

    DrawBoardClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String isOpenPaint = this.activity.drawBoardOpenSetting.isChecked() ? "1" : "0";
        ApiClient.updateUserSetting(new NextStepCallback(this.activity, this.activity, this.activity.mCompositeDisposable), new UserSettingParams(isOpenPaint, "isOpenPaint"));
    }
}
