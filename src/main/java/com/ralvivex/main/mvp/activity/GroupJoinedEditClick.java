/*
 * Opens the group edit screen with the group id, description, notice, total activity count and
 * join option read from the activity. This happens only when the join state is 400 or 300, and
 * other states ignore the click.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupJoinedEditClick implements View.OnClickListener {
    final GroupJoinedActivity activity;

    GroupJoinedEditClick(GroupJoinedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (GroupJoinedActivity.getJoinState(activity) == 400 || GroupJoinedActivity.getJoinState(activity) == 300) {
            Route.ToGroupEditActivity(activity, GroupJoinedActivity.getGroupId(activity), GroupJoinedActivity.getDescription(activity), GroupJoinedActivity.getNotice(activity), GroupJoinedActivity.getTotalActivityNum(activity), GroupJoinedActivity.getApplyJoinOption(activity));
        }
    }
}
