/*
 * On click, opens the study park screen for the history activity's course id.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;

final class HistoryCourseClickListener implements View.OnClickListener {
    final HistortyCourseActivity activity;

    @Override
    public final void onClick(View view) {
        Route.ToStudyParkActivity(this.activity, this.activity.getCourseId());
        // This must come right after the next screen is started, so that screen enters with
        // left_in while this one leaves with right_out.
        this.activity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    HistoryCourseClickListener(HistortyCourseActivity historyCourseActivity) {
        this.activity = historyCourseActivity;
    }
}
