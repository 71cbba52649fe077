/*
 * Finishes the read-aloud activity on click, without confirming or saving anything first.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class SvipAloudReadCloseListener implements View.OnClickListener {
    final SvipAloudReadActivity activity;

    SvipAloudReadCloseListener(SvipAloudReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
