/*
 * Receives the reply to the edit-cartoon-record mutation and copies the returned record's time and
 * id into the daily check activity. If created with showLoading true, it also closes the loading
 * indicator. On a returned record it then switches from the loading view to the success view and
 * posts message 20 to the activity's handler two seconds later.
 */
package com.ralvivex.main.mvp.activity;

import android.util.Log;
import android.view.View;

import app.graphql.EditCartoonRecordMutation;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;

class DailyCheckRecordCallback implements ApiClient.ResultCallback2<EditCartoonRecordMutation.Data> {
    final DailyCheckActivity activity;
    final boolean showLoading;

    DailyCheckRecordCallback(DailyCheckActivity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void sucess(EditCartoonRecordMutation.Data result) {
        if (showLoading) {
            activity.closeLoading();
        }
        Log.e("", "-----editCartoonRecord----" + result.toString());
        if (result.getEditCartoonRecord() != null) {
            if (!(result.getEditCartoonRecord().fragments().pbCartoonRecordModel().getTime() == null)) {
                // Integer division by 1000 drops the remainder; for example, 65400 becomes 65.
                activity.duration = result.getEditCartoonRecord().fragments().pbCartoonRecordModel().getTime() / 1000;
            }
            if (!(result.getEditCartoonRecord().fragments().pbCartoonRecordModel().getId() == null)) {
                activity.cartoonRecordId = result.getEditCartoonRecord().fragments().pbCartoonRecordModel().getId();
            }
            if (showLoading) {
                activity.successView.setVisibility(View.VISIBLE);
                activity.loadingView.setVisibility(View.GONE);
                activity.backgroundView.setBackground(activity.getResources().getDrawable(R.drawable.bg_round_dark_daily));
                activity.handler.sendEmptyMessageDelayed(20, 2000L);
                activity.countdown = 0;
            }
            // Only a reply that carries a record resets retryCount to 0. A null record leaves this
            // and every other activity field unchanged.
            activity.retryCount = 0;
        }
    }
}
