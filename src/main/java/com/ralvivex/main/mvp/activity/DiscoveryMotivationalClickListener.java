/*
 * Opens the more-picture-books screen for the motivational-growth category; the title handed over
 * is read from the string resources at click time, in the current language.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;

final class DiscoveryMotivationalClickListener implements View.OnClickListener {
    final DiscoveryActivity activity;

    DiscoveryMotivationalClickListener(DiscoveryActivity discoveryActivity) {
        this.activity = discoveryActivity;
    }

    @Override
    public final void onClick(View view) {
        Route.ToMorePictureBookActivity(this.activity, this.activity.getResources().getString(R.string.motivational_growth));
    }
}
