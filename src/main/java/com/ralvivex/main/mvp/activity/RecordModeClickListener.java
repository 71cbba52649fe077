/*
 * Click handler that flips the record screen's page controller between automatic and manual
 * paging.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RecordModeClickListener implements View.OnClickListener {
    final RecordActivity activity;
    @Override
    public final void onClick(View view) {
        // The running flag picks the direction: when running, the click switches to manual, clears
        // the icon state, and stops the task; otherwise it does the reverse.
        if (RecordActivity.getPageController(activity).isRunning()) {
            activity.setAutoPageIconState(false);
            RecordActivity.invokePositiveToast(activity, "进入手动模式");
            // The flag is set before the task is stopped or started, so isRunning already reflects
            // the new mode.
            RecordActivity.getPageController(activity).setRunning(false);
            RecordActivity.getPageController(activity).stopTask();
        } else {
            activity.setAutoPageIconState(true);
            RecordActivity.invokePositiveToast(activity, "进入自动模式");
            RecordActivity.getPageController(activity).setRunning(true);
            RecordActivity.getPageController(activity).startTask();
        }
    }
    RecordModeClickListener(RecordActivity activity) {
        this.activity = activity;
    }
}
