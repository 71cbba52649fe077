/*
 * Click handler for the young mode set password screen that calls the activity's showKeyboard each
 * time the bound view is tapped.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class YoungSetPasswordClickListener implements View.OnClickListener {
    final YoungSetPasswpordActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showKeyboard();
    }

    YoungSetPasswordClickListener(YoungSetPasswpordActivity activity) {
        this.activity = activity;
    }
}
