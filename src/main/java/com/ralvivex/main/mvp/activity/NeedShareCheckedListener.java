package com.ralvivex.main.mvp.activity;

import android.widget.CompoundButton;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.BeanSetUserShare;
import com.jalmetro.common.utils.Preference;

/**
 * The "share my works" switch: the account's isOpenShare is set on the server (0 when the switch
 * is on, as updateBindStatus reads it back).
 */
class NeedShareCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    NeedShareCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        ApiClient.setUserShare(new BeanSetUserShare(Preference.getInstance().getUserId(), isChecked ? 0 : 1),
                activity.mCompositeDisposable, new SettingResponseConsumer(activity), new SettingRequestErrorConsumer(activity));
    }
}
