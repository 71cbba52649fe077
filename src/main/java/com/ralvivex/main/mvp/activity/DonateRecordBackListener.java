/*
 * Click handler for the back button that only finishes the donate record activity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DonateRecordBackListener implements View.OnClickListener {
    final DonateRecordActivity activity;

    public final void onClick(View v) {
        this.activity.finish();
    }

    DonateRecordBackListener(DonateRecordActivity activity) {
        this.activity = activity;
    }
}
