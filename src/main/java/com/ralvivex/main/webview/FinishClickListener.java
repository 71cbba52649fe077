/*
 * A click listener that closes the held activity by calling finish on every click, whatever view
 * fired it.
 */
package com.ralvivex.main.webview;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final CommonWvActivity activity;

    FinishClickListener(CommonWvActivity commonWvActivity) {
        this.activity = commonWvActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
