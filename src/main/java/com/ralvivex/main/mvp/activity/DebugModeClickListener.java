/*
 * Toggles the global debug mode from the debug screen, then updates its title color and broadcasts
 * a mode-change event on the default EventBus.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.jalmetro.common.control.DebugControl;

final class DebugModeClickListener implements View.OnClickListener {
    final DebugActivity activity;
    @Override
    public final void onClick(View view) {
        DebugControl.setDebugMode(!DebugControl.isDebugMode());
        activity.refreshTitleColor();
        org.greenrobot.eventbus.EventBus.getDefault().post(new DebugControl.DebugModeEvent(
                "changeDebugMode"));
        // Rereads the flag after toggling, so only a click that turned debug mode off closes the
        // screen.
        if (!DebugControl.isDebugMode()) {
            activity.finish();
        }
    }

    DebugModeClickListener(DebugActivity activity) {
        this.activity = activity;
    }
}
