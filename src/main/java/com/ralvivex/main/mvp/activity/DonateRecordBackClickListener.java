/*
 * Back button on the donation record screen: any click finishes the activity given to the
 * constructor, ignoring the clicked view.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class DonateRecordBackClickListener implements View.OnClickListener {
    final DonateRecordActivity activity;

    DonateRecordBackClickListener(DonateRecordActivity donateRecordActivity) {
        this.activity = donateRecordActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
