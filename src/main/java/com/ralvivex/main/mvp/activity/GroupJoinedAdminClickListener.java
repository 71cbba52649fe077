/*
 * Click handler on the joined group screen that opens the group admin editing screen for the group
 * id, read from that activity through its static accessor.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupJoinedAdminClickListener implements View.OnClickListener {
    final GroupJoinedActivity activity;

    @Override
    public final void onClick(View view) {
        Route.ToGroupEditAdminActivity(this.activity, GroupJoinedActivity.getGroupId(this.activity));
    }

    GroupJoinedAdminClickListener(GroupJoinedActivity groupJoinedActivity) {
        this.activity = groupJoinedActivity;
    }
}
