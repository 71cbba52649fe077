/*
 * Click listener with the same effect as GroupSelectBookClickListener: a click routes to book
 * selection with the activity's current group id.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupSelectBookListener implements View.OnClickListener {
    final GroupSelectTaskTypeActivity activity;

    GroupSelectBookListener(GroupSelectTaskTypeActivity groupSelectTaskTypeActivity) {
        this.activity = groupSelectTaskTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        Route.ToSelectBookActivity(this.activity, "", this.activity.getGroupId());
    }
}
