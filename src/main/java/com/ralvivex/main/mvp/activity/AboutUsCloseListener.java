/*
 * Closes the about screen when the attached view is clicked, by finishing the held activity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class AboutUsCloseListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsCloseListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
