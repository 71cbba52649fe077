/*
 * Click listener that finishes the given HomeWorkDetailActivty, closing that screen when the
 * attached view is clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class HomeWorkDetailFinishListener implements View.OnClickListener {
    final HomeWorkDetailActivty activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    HomeWorkDetailFinishListener(HomeWorkDetailActivty activity) {
        this.activity = activity;
    }
}
