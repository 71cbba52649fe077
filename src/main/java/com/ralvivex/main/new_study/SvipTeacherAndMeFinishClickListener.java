/*
 * Click handler that closes the teacher-and-me reading screen by finishing its activity, without a
 * prompt.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class SvipTeacherAndMeFinishClickListener implements View.OnClickListener {
    final SvipTeacherAndMeReadActivity activity;

    SvipTeacherAndMeFinishClickListener(SvipTeacherAndMeReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
