/*
 * Click handler for the first recording step: a tap redraws the overlay as step two around the
 * stored view snapshot, with "record1", the key showRecordStep1 checks to skip the guide.
 */
package com.ralvivex.main.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.common.layout.UiScaler;

class Record1ClickListener implements View.OnClickListener {
    final HelpOverlay overlay;
    final ConstraintLayout layout;
    final HelpOverlay.ViewSnapshot snapshot;
    final UiScaler target;

    Record1ClickListener(HelpOverlay overlay, ConstraintLayout layout, HelpOverlay.ViewSnapshot snapshot, UiScaler target) {
        this.overlay = overlay;
        this.layout = layout;
        this.snapshot = snapshot;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        overlay.showRecordStep2(layout, snapshot, target, "record1");
    }

}
