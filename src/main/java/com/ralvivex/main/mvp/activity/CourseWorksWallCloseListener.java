/*
 * Click handler that closes the course works wall screen by calling finish on the activity it was
 * built with; the clicked view is not used.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class CourseWorksWallCloseListener implements View.OnClickListener {

    final CourseWorksWallActivity activity;

    CourseWorksWallCloseListener(CourseWorksWallActivity courseWorksWallActivity) {
        this.activity = courseWorksWallActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
