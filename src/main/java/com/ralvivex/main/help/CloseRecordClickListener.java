/*
 * Click handler for the recording guide's closing button: a tap passes the overlay and key to
 * hideGroup, which removes the overlay and stores the key.
 */
package com.ralvivex.main.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

class CloseRecordClickListener implements View.OnClickListener {
    final HelpOverlay overlay;
    final ConstraintLayout layout;
    final String key;

    CloseRecordClickListener(HelpOverlay overlay, ConstraintLayout layout, String key) {
        this.overlay = overlay;
        this.layout = layout;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        overlay.hideGroup(layout, key);
    }

}
