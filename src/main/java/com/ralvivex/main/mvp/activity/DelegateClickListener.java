/*
 * Handles a click by building a fresh CameraSettingsListener for the held handler and passing the
 * click to it.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DelegateClickListener implements View.OnClickListener {
    final CameraPermissionDenyHandler holder;

    @Override
    public final void onClick(View it) {
        new CameraSettingsListener(this.holder).onClick(it);
    }

    DelegateClickListener(CameraPermissionDenyHandler holder) {
        this.holder = holder;
    }
}
