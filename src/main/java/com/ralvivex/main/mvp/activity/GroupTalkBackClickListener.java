/*
 * Back button for the group talk screen; any click finishes the activity passed to the
 * constructor, whatever view was clicked.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupTalkBackClickListener implements View.OnClickListener {
    final GroupTalkActivity activity;

    GroupTalkBackClickListener(GroupTalkActivity groupTalkActivity) {
        this.activity = groupTalkActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
