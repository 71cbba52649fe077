/*
 * Click handler for the first reading step: a tap moves the same overlay on to showReadBookStep
 * with the stored snapshot, scaler and horizontal offset, under the key "read" that showReadStep
 * checks before starting.
 */
package com.ralvivex.main.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.common.layout.UiScaler;

class ReadClickListener implements View.OnClickListener {
    final HelpOverlay overlay;
    final ConstraintLayout layout;
    final HelpOverlay.ViewSnapshot snapshot;
    final UiScaler target;
    final int offset;

    ReadClickListener(HelpOverlay overlay, ConstraintLayout layout, HelpOverlay.ViewSnapshot snapshot, UiScaler target, int offset) {
        this.overlay = overlay;
        this.layout = layout;
        this.snapshot = snapshot;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void onClick(View v) {
        overlay.showReadBookStep(layout, snapshot, target, offset, "read");
    }

}
