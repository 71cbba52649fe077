/*
 * View click handler that opens the remove-member screen with the joined-group screen's group id,
 * join state and member count, the same route as the item handler.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupJoinedMemberClickListener implements View.OnClickListener {
    final GroupJoinedActivity activity;
    @Override
    public final void onClick(View view) {
        Route.ToGroupRemoveMemberActivity(activity, activity.getGroupId(), activity.getJoinState(), activity.getMemberCount());
    }
    GroupJoinedMemberClickListener(GroupJoinedActivity activity) {
        this.activity = activity;
    }
}
