/*
 * Closes the banner screen: any tap on the view this listener is attached to finishes the owning
 * activity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class BannerCloseListener implements View.OnClickListener {
    final BannerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    BannerCloseListener(BannerActivity activity) {
        this.activity = activity;
    }
}
