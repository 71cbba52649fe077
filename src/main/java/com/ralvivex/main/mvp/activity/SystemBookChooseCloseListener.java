/*
 * Click listener that finishes the SystemBookChooseActivity it holds, closing that screen and
 * returning to the one below it.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class SystemBookChooseCloseListener implements View.OnClickListener {
    final SystemBookChooseActivity activity;

    SystemBookChooseCloseListener(SystemBookChooseActivity systemBookChooseActivity) {
        this.activity = systemBookChooseActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
