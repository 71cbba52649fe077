package com.ralvivex.main.mvp.activity;

import androidx.core.content.ContextCompat;

import com.ralvivex.main.R;

import cn.qqtheme.framework.picker.OptionPicker;

/**
 * The age wheel of the baby profile: the picked index is the age (the options are "0岁".."15岁"),
 * shown as the plain number that submitBabyInfo parses.
 */
final class AgeOptionPickListener extends OptionPicker.OnOptionPickListener {
    final ModifyUserInfoActivity activity;

    AgeOptionPickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionPicked(int index, String item) {
        activity.age = index;
        activity.mBabyAge.setText(String.valueOf(index));
        activity.mBabyAge.setTextColor(ContextCompat.getColor(activity, R.color.blackPrimary));
    }
}
