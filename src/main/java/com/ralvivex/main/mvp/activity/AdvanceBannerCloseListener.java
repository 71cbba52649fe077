/*
 * Click handler that closes the AdvanceBannerActivity it was built with by calling finish on it,
 * whatever view was clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class AdvanceBannerCloseListener implements View.OnClickListener {
    final AdvanceBannerActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    AdvanceBannerCloseListener(AdvanceBannerActivity advanceBannerActivity) {
        this.activity = advanceBannerActivity;
    }
}
