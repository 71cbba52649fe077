package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupRemoveMemberClickListener2 implements View.OnClickListener {
    final GroupRemoveMemberActivity activity;

    GroupRemoveMemberClickListener2(GroupRemoveMemberActivity groupRemoveMemberActivity) {
        this.activity = groupRemoveMemberActivity;
    }

    /**
     * Closes the remove-member screen on click; the clicked view is ignored.
     */
    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
