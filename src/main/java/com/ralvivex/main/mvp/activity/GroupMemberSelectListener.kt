/*
 * Drives the member picker on the admin-editing screen: it maps each member's role to a display
 * code and passes any pick except the owner, with its index, to setMemberRole.
 */
package com.ralvivex.main.mvp.activity

import android.widget.Toast
import com.ralvivex.main.callback.PeopleSelectListener
import com.ralvivex.main.m.PeopleItem
import com.tencent.imsdk.TIMGroupMemberInfo

class GroupMemberSelectListener(private val activity: GroupEditAdminActivity) : PeopleSelectListener {

    // Role 400 is the group owner, 300 an admin
    override fun isShowSelected(info: TIMGroupMemberInfo): Int {
        if (info.role == 400) return 0
        if (info.role == 300) return 2
        return 1
    }

    override fun selected(list: java.util.ArrayList<PeopleItem>, item: PeopleItem?, index: Int) {
        // A null item skips the owner check and reaches setMemberRole as null.
        if (item != null && item.type == 400) {
            Toast.makeText(activity, "${item.name}是群主", Toast.LENGTH_SHORT).show()
        } else activity.setMemberRole(item, index)
    }

}
