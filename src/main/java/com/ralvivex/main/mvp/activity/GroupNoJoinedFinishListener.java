/*
 * Closes the screen shown to users not in a group, by finishing that activity on click.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupNoJoinedFinishListener implements View.OnClickListener {
    final GroupNoJoinedActivity activity;

    GroupNoJoinedFinishListener(GroupNoJoinedActivity groupNoJoinedActivity) {
        this.activity = groupNoJoinedActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
