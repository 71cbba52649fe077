/*
 * Sets the record activity's finishing flag before calling finish, so the flag is already set
 * while the activity shuts down.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RecordCloseClick implements View.OnClickListener {
    final RecordActivity activity;

    RecordCloseClick(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.setFinishing(true);
        activity.finish();
    }
}
