/*
 * Click handler for the page step's next button: a tap draws the last reading step into the same
 * overlay, passing the offset and key on so its closing button can store that key.
 */
package com.ralvivex.main.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.common.layout.UiScaler;

class ReadPageClickListener implements View.OnClickListener {
    final HelpOverlay overlay;
    final ConstraintLayout layout;
    final UiScaler target;
    final int offset;
    final String key;

    ReadPageClickListener(HelpOverlay overlay, ConstraintLayout layout, UiScaler target, int offset, String key) {
        this.overlay = overlay;
        this.layout = layout;
        this.target = target;
        this.offset = offset;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        overlay.showReadBookLastStep(layout, target, offset, key);
    }

}
