package com.evtaza.hkclass.ui.setting;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    BackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same as the system back key, so a sub page pops back to the settings list first.
        activity.onBackPressed();
    }
}
