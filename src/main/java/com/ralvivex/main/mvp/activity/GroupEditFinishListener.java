/*
 * Closes the group edit screen on click by finishing the activity given at construction.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupEditFinishListener implements View.OnClickListener {
    final GroupEditActivity activity;

    GroupEditFinishListener(GroupEditActivity groupEditActivity) {
        this.activity = groupEditActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
