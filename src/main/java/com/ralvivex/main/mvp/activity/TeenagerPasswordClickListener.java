package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class TeenagerPasswordClickListener implements View.OnClickListener {
    final TeenagerOpenActivity activity;

    @Override
    public final void onClick(View view) {
        // A state of 0 leads to setting a new password. Any other value leads to confirming the
        // existing one. Both routes pass the close count on.
        if (activity.getTeenagerOpen() == 0) {
            TeenagerOpenActivity activity1 = activity;
            Route.ToYoungSetPasswordActivity(activity1, 1, activity.getCloseCount());
            return;
        }
        TeenagerOpenActivity activity2 = activity;
        Route.ToYoungPasswordConfirmActivity(activity2, "", 0, activity.getCloseCount());
    }

    TeenagerPasswordClickListener(TeenagerOpenActivity activity) {
        this.activity = activity;
    }
}
