/*
 * Decides, for each group member, what selection value the removal list shows.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.fragment.GroupPeopleFragment
import com.tencent.imsdk.TIMGroupMemberInfo

/**
 * 描述：选择回调
 */
class RemoveMemberSelectCallback(
    private val activity: GroupRemoveMemberActivity
) : GroupPeopleFragment.SelectItemCallbackAdapter() {
    override fun isShowSelected(info: TIMGroupMemberInfo): Int? {
        // Returns 0 unless the activity role is 300 or 400. For those roles, a member with role
        // 400 gets 0 and any other member gets 1. For example, role 300 viewing a role-200 member
        // gives 1.
        return when {
            activity.role != 300 && activity.role != 400 -> 0
            info.role != 400 -> 1
            else -> 0
        }
    }
}
