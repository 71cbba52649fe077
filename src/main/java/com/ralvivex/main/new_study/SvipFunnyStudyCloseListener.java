/*
 * Closes the fun-study screen when the attached view is clicked, by finishing
 * SvipFunnyStudyActivity.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class SvipFunnyStudyCloseListener implements View.OnClickListener {

    final SvipFunnyStudyActivity activity;

    SvipFunnyStudyCloseListener(SvipFunnyStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
