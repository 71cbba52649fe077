/*
 * Click listener that calls finish() on the CourseDetailActivity given at construction when any
 * view it is set on is clicked.
 */
package com.evtaza.hkclass.ui.study;

import android.view.View;

final class CourseDetailFinishListener implements View.OnClickListener {
    final CourseDetailActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    CourseDetailFinishListener(CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;
    }
}
