/*
 * Toggles the preview's playing flag on each press. Setting the flag shows the start icon and
 * stops the page timer from counting; clearing it hides the icon and lets counting resume.
 */
package com.ralvivex.main.new_study;

import android.view.MotionEvent;
import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.utils.LogUtils;

/**
 * 按下时切换暂停状态并显示/隐藏开始图标 */
class BookPreviewTouchListener implements View.OnTouchListener {

    private final BookPreviewActivity activity;

    BookPreviewTouchListener(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.hideSystemUI();
            LogUtils.logTest("-----Touch---->>>");
            if (activity.playing) {
                activity.playing = false;
                activity.ivStart.setVisibility(View.GONE);
            } else {
                activity.playing = true;
                activity.ivStart.setImageResource(R.drawable.ic_start20);
                activity.ivStart.setVisibility(View.VISIBLE);
            }
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true;
    }
}
