package com.ralvivex.main.mvp.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;

class DailyCheckLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DailyCheckActivity activity;

    DailyCheckLayoutListener(DailyCheckActivity dailyCheckActivity) {
        this.activity = dailyCheckActivity;
    }

    @Override
    public void onGlobalLayout() {
        int vWidth = this.activity.progressLayout.getWidth();
        // markerWidth is taken on the first pass that reports a non-zero width; progressWidth is
        // set once and then kept.
        if (this.activity.markerWidth == 0) {
            this.activity.markerWidth = this.activity.markerView.getWidth();
        }
        if (this.activity.progressWidth == 0 && vWidth > 0) {
            this.activity.progressWidth = (int) (((float) vWidth) - this.activity.getResources().getDimension(R.dimen.dimen_dp305));
        }
        // Each stage bar gets a third of the width left after dimen_dp305; with 1000 px and 305 px,
        // 695 px remain and each bar is 231 px. Setting the bars lays the screen out again, so the
        // listener goes once the width is known.
        if (vWidth > 0) {
            this.activity.progressLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        vWidth = (int) (((float) vWidth) - this.activity.getResources().getDimension(R.dimen.dimen_dp305));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.stageOneBar.getLayoutParams();
        layoutParams.width = vWidth / 3;
        this.activity.stageOneBar.setLayoutParams(layoutParams);
        layoutParams = (RelativeLayout.LayoutParams) this.activity.stageTwoBar.getLayoutParams();
        layoutParams.width = vWidth / 3;
        this.activity.stageTwoBar.setLayoutParams(layoutParams);
        layoutParams = (RelativeLayout.LayoutParams) this.activity.stageThreeBar.getLayoutParams();
        layoutParams.width = vWidth / 3;
        this.activity.stageThreeBar.setLayoutParams(layoutParams);
    }
}
