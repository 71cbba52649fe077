/*
 * Opens the group report screen on click, routing from the group activity with the group id read
 * through GroupJoinedActivity.getGroupId.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupReportClickListener implements View.OnClickListener {
    final GroupJoinedActivity activity;

    @Override
    public final void onClick(View view) {
        Route.ToGroupReportActivity(this.activity, GroupJoinedActivity.getGroupId(this.activity));
    }

    GroupReportClickListener(GroupJoinedActivity groupJoinedActivity) {
        this.activity = groupJoinedActivity;
    }
}
