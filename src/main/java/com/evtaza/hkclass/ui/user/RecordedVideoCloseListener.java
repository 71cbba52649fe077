/*
 * Close handler for the recorded video screen; it finishes the held activity, just as the back
 * handler does.
 */
package com.evtaza.hkclass.ui.user;

import android.view.View;

final class RecordedVideoCloseListener implements View.OnClickListener {
    final RecordedVideoActivity activity;

    @Override
    public final void onClick(View v) {
        RecordedVideoCloseListener.this.activity.finish();
    }

    RecordedVideoCloseListener(RecordedVideoActivity activity) {
        this.activity = activity;
    }
}
