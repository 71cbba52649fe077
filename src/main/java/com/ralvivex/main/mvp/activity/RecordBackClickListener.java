/*
 * Click handler for the back button that finishes the record activity and does nothing else.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class RecordBackClickListener implements View.OnClickListener {
    final RecordActivity activity;

    public final void onClick(View v) {
        this.activity.finish();
    }

    RecordBackClickListener(RecordActivity activity) {
        this.activity = activity;
    }
}
