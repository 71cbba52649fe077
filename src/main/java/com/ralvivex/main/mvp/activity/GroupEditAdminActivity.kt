/*
 * Screen for choosing a group's administrators. It embeds a GroupPeopleFragment for the group
 * named in the intent and changes a member's role through GroupManagerHelper. Clicks and results
 * are handled by separate listener and callback objects that receive this activity, and
 * setMemberRole is the public entry they can call.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.fragment.GroupPeopleFragment
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.m.PeopleItem
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import kotlinx.android.synthetic.main.activity_group_editadmin.*

class GroupEditAdminActivity : BaseActivity() {

    var peopleFragment: GroupPeopleFragment? = null

    private var groupId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_editadmin)
        // The extra must be present, because a null from getStringExtra throws when assigned to
        // this non-null field.
        groupId = intent.getStringExtra("groupChatId")

        // The sizes below are on a scale 750 units wide, mapped to the screen's pixel width;
        // list146 gets 740 for width and 0 for height.
        val scaler = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        ViewLayoutBuilder(list146).apply {
            setScaler(scaler)
            updateSize(740, 0)
        }.apply()

        peopleFragment = GroupPeopleFragment.createPeopleFragment(
                groupId, 5,
                GroupMemberSelectListener(this))
        peopleFragment?.let {
            // commitNow attaches the fragment before onCreate continues, and the state-loss
            // variant still commits if state was already saved.
            supportFragmentManager.beginTransaction().replace(R.id.list146, it, "GroupPeopleFragment").commitNowAllowingStateLoss()
        }
        title146.text = "班级管理员"

        menu146.setOnClickListener(GroupEditAdminCloseListener(this))
        menu146.text = "确定"
        back146.setOnClickListener(GroupEditAdminBackListener(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setMemberRole(peopleItem: PeopleItem?, role: Int) {
        // A null item ends the call and sends no request.
        peopleItem ?: return
        val nickname = peopleItem.name
        val userId = peopleItem.id
        // Role 2 sends 300 with GroupAdminSetCallback, and any other role sends 200 with
        // AdminUnsetRoleCallback. Both callbacks receive the nickname and the item to handle the
        // result.
        if (role == 2) {
            // 执行设置成员为管理员
            GroupManagerHelper.inviteGroupMembers(groupId, userId, 300, GroupAdminSetCallback(this, nickname, peopleItem))
        } else {
            GroupManagerHelper.inviteGroupMembers(groupId, userId, 200, AdminUnsetRoleCallback(this, nickname, peopleItem))
        }
    }
}
