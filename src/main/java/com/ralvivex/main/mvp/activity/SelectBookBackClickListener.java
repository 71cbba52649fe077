/*
 * Back button of the book selection screen: a tap simply finishes the activity, setting no result
 * first.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class SelectBookBackClickListener implements View.OnClickListener {
    final SelectBookActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    SelectBookBackClickListener(SelectBookActivity selectBookActivity) {
        this.activity = selectBookActivity;
    }
}
