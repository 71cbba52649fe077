/*
 * Click handler for the other recording step's button: a tap removes the overlay and stores
 * "record2", after which showRecordStep3 returns early.
 */
package com.ralvivex.main.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

class Record2ClickListener implements View.OnClickListener {
    final HelpOverlay overlay;
    final ConstraintLayout layout;

    Record2ClickListener(HelpOverlay overlay, ConstraintLayout layout) {
        this.overlay = overlay;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        overlay.hideGroup(layout, "record2");
    }

}
