/*
 * Saves the scratch ticket switch to the user's settings. On each click it sends "1" or "0", read
 * from the switch at that moment, under the key isOpenScratchTicket, and NextStepCallback handles
 * the response.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.UserSettingParams;

class SettingScratchTicketClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingScratchTicketClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String isOpenScratchTicket = this.activity.guagualeOpenSetting.isChecked() ? "1" : "0";
        ApiClient.updateUserSetting(new NextStepCallback(this, this.activity, this.activity.mCompositeDisposable), new UserSettingParams(isOpenScratchTicket, "isOpenScratchTicket"));
    }
}
