/*
 * Click handler that closes the disk search screen, hiding the soft keyboard first.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DiskSearchCloseListener implements View.OnClickListener {

    final DiskSearchActivity activity;

    DiskSearchCloseListener(DiskSearchActivity diskSearchActivity) {
        this.activity = diskSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden while the activity window still exists, then the activity
        // finishes.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity);
        this.activity.finish();
    }
}
