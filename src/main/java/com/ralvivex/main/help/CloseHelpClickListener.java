/*
 * Click handler for the last reading-guide button: a tap passes the overlay and key to hideGroup,
 * which removes the overlay and stores the key as shown.
 */
package com.ralvivex.main.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

class CloseHelpClickListener implements View.OnClickListener {
    final HelpOverlay overlay;
    final ConstraintLayout layout;
    final String key;

    CloseHelpClickListener(HelpOverlay overlay, ConstraintLayout layout, String key) {
        this.overlay = overlay;
        this.layout = layout;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        overlay.hideGroup(layout, key);
    }

}
