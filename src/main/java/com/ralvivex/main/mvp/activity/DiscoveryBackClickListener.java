/*
 * Back-button click handler that finishes the DiscoveryActivity it holds; the clicked view is not
 * used.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DiscoveryBackClickListener implements View.OnClickListener {
    final DiscoveryActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    DiscoveryBackClickListener(DiscoveryActivity discoveryActivity) {
        this.activity = discoveryActivity;
    }
}
