/*
 * Closes the young password confirm screen by finishing that activity whenever the attached view
 * is clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class YoungPasswordCloseListener implements View.OnClickListener {
    final YoungPasswordConfirmActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    YoungPasswordCloseListener(YoungPasswordConfirmActivity activity) {
        this.activity = activity;
    }
}
