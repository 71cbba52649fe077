/*
 * Finishes the activity on click, returning the user to the screen below it in the back stack.
 */
package com.ralvivex.main.new_study;

import android.view.View;

/** 返回按钮监听器（返回上一页） */
class SvipLineBackListener implements View.OnClickListener {

    private final SvipLineGameActivity activity;

    SvipLineBackListener(SvipLineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
