/*
 * Routes the back button click to onBackPressed, so it acts like the system back key on
 * TranslateActivity2.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class TranslateBackClickListener implements View.OnClickListener {
    final TranslateActivity2 activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    TranslateBackClickListener(TranslateActivity2 translateActivity) {
        this.activity = translateActivity;
    }
}
