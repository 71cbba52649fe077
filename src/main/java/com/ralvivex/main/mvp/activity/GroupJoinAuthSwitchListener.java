/*
 * Sets a group's join option from a switch. A checked switch requires join authorization and an
 * unchecked one lets anyone join. Both branches read the group id from the activity held by the
 * member info callback and pass it to updateJoinOptionOf.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.CompoundButton;

import com.tencent.imsdk.TIMGroupAddOpt;

final class GroupJoinAuthSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final GroupMemberInfoCallback holder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each toggle sends one update with the new option, and no check is made whether the
        // option actually changed.
        if (checked) {
            GroupJoinedActivity activity = holder.activity;
            GroupJoinedActivity.updateJoinOptionOf(activity, GroupJoinedActivity.getGroupId(activity), TIMGroupAddOpt.TIM_GROUP_ADD_AUTH);
        } else {
            GroupJoinedActivity activity2 = holder.activity;
            GroupJoinedActivity.updateJoinOptionOf(activity2, GroupJoinedActivity.getGroupId(activity2), TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        }
    }

    GroupJoinAuthSwitchListener(GroupMemberInfoCallback holder) {
        this.holder = holder;
    }
}
