/*
 * Routes the password tap on the teen mode screen. When getTeenagerOpen returns 0, it opens the
 * set password screen with mode 1. Any other value opens the password confirm screen with an empty
 * string and 0. Both routes pass the close count.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class TeenagerPasswordClickListener implements View.OnClickListener {
    final TeenagerOpenActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.getTeenagerOpen() == 0) {
            Route.ToYoungSetPasswordActivity(activity, 1, activity.getCloseCount());
            return;
        }
        Route.ToYoungPasswordConfirmActivity(activity, "", 0, activity.getCloseCount());
    }

    TeenagerPasswordClickListener(TeenagerOpenActivity activity) {
        this.activity = activity;
    }
}
