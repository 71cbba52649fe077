/*
 * Click listener that switches the recording screen between automatic and manual page turning,
 * choosing by the auto page controller's current mode.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class NormalRecordModeToggleListener implements View.OnClickListener {
    final NormalRecordActivity activity;

    NormalRecordModeToggleListener(NormalRecordActivity normalRecordActivity) {
        this.activity = normalRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch updates the activity flag, shows a toast, sets the controller mode, then
        // stops or starts paging. A click while in auto mode ends in manual mode with paging
        // stopped.
        if (NormalRecordActivity.getAutoPageController(this.activity).isAutoMode()) {
            NormalRecordActivity.setAutoFlag(this.activity, false);
            NormalRecordActivity.showModeToast(this.activity, "进入手动模式");
            NormalRecordActivity.getAutoPageController(this.activity).setAutoMode(false);
            NormalRecordActivity.getAutoPageController(this.activity).stopAuto();
            return;
        }
        NormalRecordActivity.setAutoFlag(this.activity, true);
        NormalRecordActivity.showModeToast(this.activity, "进入自动模式");
        NormalRecordActivity.getAutoPageController(this.activity).setAutoMode(true);
        NormalRecordActivity.getAutoPageController(this.activity).startAuto();
    }
}
