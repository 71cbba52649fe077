/*
 * Click listener that calls finish() on the CourseWareDetailActivity given at construction
 * whenever any view it is set on is clicked.
 */
package com.evtaza.hkclass.ui.study;

import android.view.View;

final class CourseWareDetailFinishListener implements View.OnClickListener {
    final CourseWareDetailActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    CourseWareDetailFinishListener(CourseWareDetailActivity courseWareDetailActivity) {
        this.activity = courseWareDetailActivity;
    }
}
