/*
 * Click handler that calls HKLoginActivity.onBackPressed, giving the view the same effect as the
 * system back key.
 */
package com.evtaza.hkclass.ui.login;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final HKLoginActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    BackClickListener(HKLoginActivity activity) {
        super();
        this.activity = activity;
    }
}
