/*
 * Click listener that finishes the BePraisedActivity it was built with, so the view it is set on
 * closes that screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class BePraisedCloseListener implements View.OnClickListener {
    final BePraisedActivity activity;

    BePraisedCloseListener(BePraisedActivity bePraisedActivity) {
        this.activity = bePraisedActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
