/*
 * Closes the report work screen by finishing that activity when the attached view is clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class ReportWorkCloseListener implements View.OnClickListener {
    final ReportWorkActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    ReportWorkCloseListener(ReportWorkActivity activity) {
        this.activity = activity;
    }
}
