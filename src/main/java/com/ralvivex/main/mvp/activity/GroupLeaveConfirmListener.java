/*
 * Confirm handler for the delete-and-quit prompt: it dismisses the dialog first, then asks
 * GroupManagerHelper to quit the activity's group, passing an ImLoginCallback built around this
 * listener.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.chat.GroupManagerHelper;
import com.ralvivex.main.view.dialog.SmartDialog;

final class GroupLeaveConfirmListener implements SmartDialog.OnClickListener {
    final GroupDisbandClickListener owner;

    @Override
    public final void onClick(Dialog dialog) {
        dialog.dismiss();
        GroupManagerHelper.quitGroup(GroupJoinedActivity.getGroupId(this.owner.activity), new ImLoginCallback(this));
    }

    GroupLeaveConfirmListener(GroupDisbandClickListener groupDisbandClickListener) {
        this.owner = groupDisbandClickListener;
    }
}
