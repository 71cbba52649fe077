/*
 * Closes the group historical task screen by finishing that activity when the attached view is
 * clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupHistoricalTaskCloseListener implements View.OnClickListener {
    final GroupHistoricalTaskActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    GroupHistoricalTaskCloseListener(GroupHistoricalTaskActivity activity) {
        this.activity = activity;
    }
}
