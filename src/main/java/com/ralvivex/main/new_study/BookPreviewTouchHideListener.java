/*
 * Hides the system bars on each finger press on the preview. Returning false leaves the event
 * unconsumed, so the view's own touch handling still runs.
 */
package com.ralvivex.main.new_study;

import android.view.MotionEvent;
import android.view.View;

/**  按下时隐藏系统栏 */
class BookPreviewTouchHideListener implements View.OnTouchListener {

    private final BookPreviewActivity activity;

    BookPreviewTouchHideListener(BookPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.hideSystemUI();
        }
        return false;
    }
}
