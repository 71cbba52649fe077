/*
 * Share button handler for the homework detail screen. It returns early while the work details are
 * missing or when taps come too fast. If the current user owns the work, the owner options are
 * shown instead. Any other user triggers a share analytics event and then a work list query.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.WorkDetails;
import com.ralvivex.main.utils.ClickThrottle;

final class HomeWorkShareClickListener implements View.OnClickListener {
    final HomeWorkDetailActivty activity;

    @Override
    public final void onClick(View view) {
        if (activity.getWorkDetails() == null) {
            return;
        }
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        int currentUserId = HomeWorkDetailActivty.getCurrentUserId(activity);
        WorkDetails workDetails = activity.getWorkDetails();
        // getWorkDetails is read a second time here. If it returns null at this point, the owner
        // check is skipped and the share path runs.
        if (workDetails != null) {
            int userId = workDetails.getUserId();
            // The ids are compared as ints. On a match the user only sees the owner options, and
            // no analytics event is reported.
            if (currentUserId == userId) {
                HomeWorkDetailActivty.showOwnerOptions(activity);
                return;
            }
        }
        HomeWorkDetailActivty.reportUmengEvent(activity, "book_product_share");
        // Sharing continues only when this work list query answers, through HomeWorkShareSettingsCallback.
        ApiClient.queryWorkList(null, 3, 0, null, new HomeWorkShareSettingsCallback(this));
    }

    HomeWorkShareClickListener(HomeWorkDetailActivty activity) {
        this.activity = activity;
    }
}
