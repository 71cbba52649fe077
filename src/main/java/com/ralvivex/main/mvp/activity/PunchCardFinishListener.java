/*
 * Closes the punch card screen on click by finishing the activity given at construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PunchCardFinishListener implements View.OnClickListener {
    final PunchCardActivity activity;

    PunchCardFinishListener(PunchCardActivity punchCardActivity) {
        this.activity = punchCardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
