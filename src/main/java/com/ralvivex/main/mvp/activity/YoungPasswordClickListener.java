/*
 * Click listener that asks the password-setting screen to show its keyboard, whichever view was
 * clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class YoungPasswordClickListener implements View.OnClickListener {

    final YoungSetPasswpordActivity activity;

    YoungPasswordClickListener(YoungSetPasswpordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showKeyboard();
    }
}
