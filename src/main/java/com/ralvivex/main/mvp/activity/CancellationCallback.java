package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.http.ApiClient;

/**
 * "Apply" of the account closing dialog: the application goes to the server by the reader's id
 * (ApiClient.logOutByUserId, which ends the account's sessions), then the reader is signed out here
 * as with "log out". A failed request is told and leaves the reader signed in.
 */
class CancellationCallback implements View.OnClickListener {
    final SettingActivity activity;

    CancellationCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ApiClient.logOutByUserId(Preference.getInstance().getUserId(), activity.mCompositeDisposable,
                result -> activity.logoutAndClearData(),
                error -> activity.showNegativeToast(error.getMessage() == null ? "申请注销失败" : error.getMessage()));
    }
}
