/*
 * Item-click handler on the joined-group screen that ignores which row was tapped and always opens
 * the remove-member screen with the group id, join state and member count.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.app.Route;

final class GroupJoinedItemClickListener implements OnItemClickListener {
    final GroupJoinedActivity activity;
    @Override
    public final void onItemClick(View view, int position) {
        Route.ToGroupRemoveMemberActivity(activity, activity.getGroupId(), activity.getJoinState(), activity.getMemberCount());
    }
    GroupJoinedItemClickListener(GroupJoinedActivity activity) {
        this.activity = activity;
    }
}
