/*
 * Click handler that forwards every tap to GroupEditActivity.triggerSave for the activity given at
 * construction and ignores the clicked view.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class GroupEditSaveClickListener implements View.OnClickListener {
    final GroupEditActivity activity;

    GroupEditSaveClickListener(GroupEditActivity groupEditActivity) {
        this.activity = groupEditActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupEditActivity.triggerSave(this.activity);
    }
}
