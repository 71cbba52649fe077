/*
 * Handles the back button on the remove-member screen: a tap closes the activity this listener was
 * built with.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupRemoveMemberBackClickListener implements View.OnClickListener {
    final GroupRemoveMemberActivity activity;

    GroupRemoveMemberBackClickListener(GroupRemoveMemberActivity groupRemoveMemberActivity) {
        this.activity = groupRemoveMemberActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
