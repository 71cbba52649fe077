/*
 * Click listener that calls finish() on the CourseListActivity given at construction when any view
 * it is set on is clicked.
 */
package com.evtaza.hkclass.ui.study;

import android.view.View;

final class CourseListFinishListener implements View.OnClickListener {
    final CourseListActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    CourseListFinishListener(CourseListActivity courseListActivity) {
        this.activity = courseListActivity;
    }
}
