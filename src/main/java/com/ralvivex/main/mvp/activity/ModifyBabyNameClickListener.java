/*
 * Makes the text cursor visible in the baby-name field when the attached view is clicked; this
 * listener never hides it again.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

class ModifyBabyNameClickListener implements View.OnClickListener {
    final ModifyUserInfoActivity activity;

    ModifyBabyNameClickListener(ModifyUserInfoActivity modifyUserInfoActivity) {
        this.activity = modifyUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mBabyName.setCursorVisible(true);
    }
}
