/*
 * Click handler that closes the debug screen by finishing the activity passed to its constructor.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DebugCloseClickListener implements View.OnClickListener {
    final DebugActivity activity;
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
    DebugCloseClickListener(DebugActivity activity) {
        this.activity = activity;
    }
}
