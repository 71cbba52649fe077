/*
 * Click handler that shows the activity's punch-record popup at the top of the header, but only
 * when the activity allows it and a popup exists.
 */
package com.ralvivex.main.mvp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;

final class LessonPunchPopupClickListener implements View.OnClickListener {
    final LessonPunchRecordActivity activity;

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow;
        // Both checks must pass: canShowPopup gates the display, and a null popup window is
        // skipped rather than shown.
        if (LessonPunchRecordActivity.canShowPopup(this.activity) && (popupWindow = this.activity.getPopupWindow()) != null) {
            // Anchored under rl_head, centred horizontally at the top, with a vertical offset of
            // SizeUtils.dp2px(53.0f).
            popupWindow.showAtLocation((RelativeLayout) this.activity.findViewById(R.id.rl_head), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, com.blankj.utilcode.util.SizeUtils.dp2px(53.0f));
        }
    }

    LessonPunchPopupClickListener(LessonPunchRecordActivity lessonPunchRecordActivity) {
        this.activity = lessonPunchRecordActivity;
    }
}
