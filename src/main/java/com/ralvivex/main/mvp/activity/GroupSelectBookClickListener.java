/*
 * Click listener that opens the book selection screen from GroupSelectTaskTypeActivity, passing
 * that activity's group id as read at click time.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class GroupSelectBookClickListener implements View.OnClickListener {
    final GroupSelectTaskTypeActivity activity;

    GroupSelectBookClickListener(GroupSelectTaskTypeActivity groupSelectTaskTypeActivity) {
        this.activity = groupSelectTaskTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        Route.ToSelectBookActivity(this.activity, "", this.activity.getGroupId());
    }
}
