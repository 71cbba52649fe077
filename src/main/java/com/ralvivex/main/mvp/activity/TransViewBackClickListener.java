/*
 * Click handler that sends a tap on the back view through TranslateActivity2.onBackPressed, the
 * same path as the system back key.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class TransViewBackClickListener implements View.OnClickListener {
    final TranslateActivity2 activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    TransViewBackClickListener(TranslateActivity2 translateActivity2) {
        this.activity = translateActivity2;
    }
}
