/*
 * Asks for confirmation before a group action, picking the prompt from the activity's join state.
 * State 400 shows a disband prompt confirmed through GroupJoinDialogListener. Any other state
 * shows a delete-and-quit prompt confirmed through GroupLeaveConfirmListener, which quits the
 * group.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.view.dialog.SmartDialog;

final class GroupDisbandClickListener implements View.OnClickListener {
    final GroupJoinedActivity activity;

    @Override
    public final void onClick(View view) {
        if (GroupJoinedActivity.getJoinState(this.activity) == 400) {
            SmartDialog.with(this.activity, "系统提示", "确定解散").setPositive(R.string.ok, new GroupJoinDialogListener(this)).show();
        } else {
            SmartDialog.with(this.activity, "系统提示", "确定删除并退出").setPositive(R.string.ok, new GroupLeaveConfirmListener(this)).show();
        }
    }

    GroupDisbandClickListener(GroupJoinedActivity groupJoinedActivity) {
        this.activity = groupJoinedActivity;
    }
}
