/*
 * Click handler that simply finishes the ask-for-join group screen, ignoring the clicked view; no
 * result is set before closing.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupAskForJoinCloseClickListener implements View.OnClickListener {
    final GroupAskForJoinActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    GroupAskForJoinCloseClickListener(GroupAskForJoinActivity groupAskForJoinActivity) {
        this.activity = groupAskForJoinActivity;
    }
}
