/*
 * Closes the image sort screen on click by finishing its activity, which removes it from the back
 * stack.
 */
package com.ralvivex.main.new_study;

import android.view.View;

class ImageSortCloseListener implements View.OnClickListener {
    final ImageSortActivity activity;

    ImageSortCloseListener(ImageSortActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
