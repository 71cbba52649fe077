/*
 * A click listener that sends any click on its view to the held activity's onBackPressed, whatever
 * view was clicked.
 */
package com.ralvivex.main.webview;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final CommonWvActivity activity;

    BackClickListener(CommonWvActivity commonWvActivity) {
        this.activity = commonWvActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
