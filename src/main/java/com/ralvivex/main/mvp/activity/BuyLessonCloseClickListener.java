/*
 * Click handler that closes the lesson purchase screen by finishing the activity given to its
 * constructor.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class BuyLessonCloseClickListener implements View.OnClickListener {
    final BuyLessonActivity activity;
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
    BuyLessonCloseClickListener(BuyLessonActivity activity) {
        this.activity = activity;
    }
}
