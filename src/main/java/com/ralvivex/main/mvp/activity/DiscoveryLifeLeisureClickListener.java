/*
 * Click handler on the discovery screen that routes to the more-picture-book activity, handing it
 * the text of the life_leisure string resource resolved from the activity's current resources.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;

final class DiscoveryLifeLeisureClickListener implements View.OnClickListener {
    final DiscoveryActivity activity;

    @Override
    public final void onClick(View view) {
        Route.ToMorePictureBookActivity(activity, activity.getResources().getString(R.string.life_leisure));
    }

    DiscoveryLifeLeisureClickListener(DiscoveryActivity discoveryActivity) {
        this.activity = discoveryActivity;
    }
}
