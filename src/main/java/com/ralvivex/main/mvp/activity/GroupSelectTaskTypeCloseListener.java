/*
 * Click handler that closes the group task type picker by finishing the activity it holds,
 * ignoring the clicked view.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupSelectTaskTypeCloseListener implements View.OnClickListener {

    final GroupSelectTaskTypeActivity activity;

    GroupSelectTaskTypeCloseListener(GroupSelectTaskTypeActivity groupSelectTaskTypeActivity) {
        this.activity = groupSelectTaskTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
