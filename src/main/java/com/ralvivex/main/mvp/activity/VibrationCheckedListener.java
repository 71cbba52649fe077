package com.ralvivex.main.mvp.activity;

import android.widget.CompoundButton;

import com.jalmetro.common.utils.Preference;

/**
 * The vibration switch of the settings screen: kept in the preferences, where the screens that
 * vibrate read it.
 */
class VibrationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    VibrationCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preference.getInstance().setVibrationOn(isChecked);
    }
}
