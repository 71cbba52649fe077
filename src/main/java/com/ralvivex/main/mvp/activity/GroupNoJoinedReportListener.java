/*
 * Click handler that opens the group report screen for the group belonging to its
 * GroupNoJoinedActivity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupNoJoinedReportListener implements View.OnClickListener {

    final GroupNoJoinedActivity activity;

    GroupNoJoinedReportListener(GroupNoJoinedActivity groupNoJoinedActivity) {
        this.activity = groupNoJoinedActivity;
    }

    @Override
    public final void onClick(View view) {
        // The group id is read through the activity's static accessor at click time, not stored
        // when the listener is built.
        Route.ToGroupReportActivity(this.activity, GroupNoJoinedActivity.getGroupId(this.activity));
    }
}
