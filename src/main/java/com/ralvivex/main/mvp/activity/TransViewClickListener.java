package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * A tap on the shade around the word card closes the translation.
 */
final class TransViewClickListener implements View.OnClickListener {
    final TranslateActivity activity;

    TransViewClickListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
