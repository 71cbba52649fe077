/*
 * Opens the group edit screen with the group's id, description, notice, total activity count and
 * join option. This happens only when the activity's join state is exactly 400 or 300. In any
 * other state the click does nothing.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupEditClickListener implements View.OnClickListener {
    final GroupJoinedActivity activity;

    public final void onClick(View v) {
        if (GroupJoinedActivity.getJoinState(activity) == 400 || GroupJoinedActivity.getJoinState(activity) == 300) {
            Route.ToGroupEditActivity(activity,
                    GroupJoinedActivity.getGroupId(activity), GroupJoinedActivity.getDescription(activity),
                    GroupJoinedActivity.getNotice(activity), GroupJoinedActivity.getTotalActivityNum(activity),
                    GroupJoinedActivity.getApplyJoinOption(activity));
        }
    }

    GroupEditClickListener(GroupJoinedActivity activity) {
        this.activity = activity;
    }
}
