/*
 * Opens the screen for examining join requests, but only when the group's join state is 400 or
 * 300; any other state makes the click a no-op.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupExamineClick implements View.OnClickListener {
    final GroupJoinedActivity activity;

    GroupExamineClick(GroupJoinedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (GroupJoinedActivity.getJoinState(activity) == 400 || GroupJoinedActivity.getJoinState(activity) == 300) {
            Route.ToGroupExamineJoinerActivity(activity);
        }
    }
}
