package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RecordModeClickListener implements View.OnClickListener {
    final RecordActivity activity;
    @Override
    public final void onClick(View view) {
        if (RecordActivity.getPageController(activity).isAutoPlay()) {
            activity.setAutoPageIconState(false);
            RecordActivity.invokePositiveToast(activity, "进入手动模式");
            RecordActivity.getPageController(activity).setAutoPlay(false);
            RecordActivity.getPageController(activity).stopAutoPlay();
        } else {
            activity.setAutoPageIconState(true);
            RecordActivity.invokePositiveToast(activity, "进入自动模式");
            RecordActivity.getPageController(activity).setAutoPlay(true);
            RecordActivity.getPageController(activity).startAutoPlay();
        }
    }
    RecordModeClickListener(RecordActivity activity) {
        this.activity = activity;
    }
}
