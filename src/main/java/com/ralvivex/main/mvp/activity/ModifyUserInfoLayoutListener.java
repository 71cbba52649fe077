/*
 * On every global layout pass, stores the current height of the activity's mBottom view in
 * pendingValue, so the field follows the latest measured height.
 */
package com.ralvivex.main.mvp.activity;

import android.view.ViewTreeObserver;

class ModifyUserInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ModifyUserInfoActivity activity;

    ModifyUserInfoLayoutListener(ModifyUserInfoActivity modifyUserInfoActivity) {
        this.activity = modifyUserInfoActivity;
    }

    @Override
    public void onGlobalLayout() {
        ModifyUserInfoActivity modifyUserInfoActivity = this.activity;
        modifyUserInfoActivity.pendingValue = modifyUserInfoActivity.mBottom.getHeight();
    }
}
