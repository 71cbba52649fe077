/*
 * Confirms a SmartDialog choice: it dismisses the dialog, then asks GroupManagerHelper to delete
 * the group whose id GroupJoinedActivity reports. GroupJoinAckCallback receives the result.
 */
package com.ralvivex.main.mvp.activity;

import android.app.Dialog;

import com.ralvivex.main.chat.GroupManagerHelper;
import com.ralvivex.main.view.dialog.SmartDialog;

final class GroupJoinDialogListener implements SmartDialog.OnClickListener {
    final GroupDisbandClickListener holder;

    @Override
    public final void onClick(Dialog dialog) {
        dialog.dismiss();
        GroupManagerHelper.deleteGroup(GroupJoinedActivity.getGroupId(this.holder.activity), new GroupJoinAckCallback(this));
    }

    GroupJoinDialogListener(GroupDisbandClickListener gh) {
        this.holder = gh;
    }
}
