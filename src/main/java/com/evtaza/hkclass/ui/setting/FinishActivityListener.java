/*
 * Click handler that finishes the SettingsActivity it holds, whatever view was clicked.
 */
package com.evtaza.hkclass.ui.setting;

import android.view.View;

final class FinishActivityListener implements View.OnClickListener {
    FinishActivityListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    private final SettingsActivity activity;
}
