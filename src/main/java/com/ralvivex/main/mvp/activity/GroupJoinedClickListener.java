/*
 * Click handler that opens the joined-group screen from the group chat activity. It passes the
 * chat id read from the activity at click time.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupJoinedClickListener implements View.OnClickListener {
    final GroupTalkActivity activity;

    public final void onClick(View v) {
        Route.ToGroupJoinedActivity(activity, activity.getGroupChatId());
    }

    GroupJoinedClickListener(GroupTalkActivity activity) {
        this.activity = activity;
    }
}
