/*
 * Opens the system book choose screen from the picture book detail screen when the attached view
 * is clicked, using that activity to start it.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class SystemBookChooseClickListener implements View.OnClickListener {
    final SystemPictureBookDetailActivity activity;

    @Override
    public final void onClick(View it) {
        Route.ToSystemBookChooseyActivity(this.activity);
    }

    SystemBookChooseClickListener(SystemPictureBookDetailActivity activity) {
        this.activity = activity;
    }
}
