/*
 * Handles message 1 for the image sort screen by hiding the jump layout and clearing showJump.
 */
package com.ralvivex.main.new_study;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ImageSortHandlerCallback implements Handler.Callback {
    final ImageSortActivity activity;

    ImageSortHandlerCallback(ImageSortActivity a) {
        activity = a;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            // jumpLayout is hidden only when topBounds has entries and the layout is still
            // visible, but showJump is cleared in every case.
            if (activity.topBounds.size() != 0 && activity.jumpLayout.getVisibility() == View.VISIBLE)
                activity.jumpLayout.setVisibility(View.GONE);
            activity.showJump = false;
        }
        // Returning false lets the Handler's own handleMessage run after this callback for every
        // message.
        return false;
    }
}
