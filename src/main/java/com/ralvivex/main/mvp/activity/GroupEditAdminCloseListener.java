/*
 * Click listener that finishes the GroupEditAdminActivity it holds, behaving exactly like
 * GroupEditAdminBackListener on the same screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupEditAdminCloseListener implements View.OnClickListener {
    final GroupEditAdminActivity activity;

    GroupEditAdminCloseListener(GroupEditAdminActivity groupEditAdminActivity) {
        this.activity = groupEditAdminActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
