/*
 * Close button that finishes the honor activity it was built with and does nothing else.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class HonorCloseClick implements View.OnClickListener {
    final HonerActivity activity;

    HonorCloseClick(HonerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
