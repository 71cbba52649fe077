/*
 * Previews a group the current user has not joined, using only the launching intent's extras and
 * no network request. The join button's listener calls joinGroupOf, which shows a loading
 * indicator and passes the group id and an empty string to GroupManagerHelper.changeGroupOwner,
 * with GroupNoJoinedJoinCallback receiving the result. hideLoadingOf lets code outside the class
 * close that indicator again.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.chat.GroupManagerHelper
import kotlinx.android.synthetic.main.activity_group_no_joined.*

class GroupNoJoinedActivity : BaseActivity() {

    private var groupId = ""       // 班级Id
    private var groupName = ""     // 班级名称
    // These fields are nullable because the extras may be absent; only non-empty values replace
    // the layout's text.
    private var description: String? = ""   // 群简介
    private var notice: String? = ""        // 群公告
    private var totalActivityNum = ""   // 总打卡
    private var applyJoinOption: String? = ""

    private fun setListener() {
        rl_back130.setOnClickListener(GroupNoJoinedFinishListener(this))
        join130.setOnClickListener(GroupNoJoinedJoinClickListener(this))
        rl_group_report.setOnClickListener(GroupNoJoinedReportListener(this))
    }

    private fun bindGroupInfo() {
        groupId = intent.getStringExtra("groupChatId")
        groupName = intent.getStringExtra("groupName")
        totalActivityNum = intent.getStringExtra("totalActivityNum")
        description = intent.getStringExtra("description")
        notice = intent.getStringExtra("notice")
        applyJoinOption = intent.getStringExtra("applyJoinOption")

        group_name130.text = groupName
        groupNum130.text = groupId

        // A null or empty value leaves whatever text the layout already shows.
        if (!description.isNullOrEmpty()) {
            introduce_content130.text = description
        }
        if (!notice.isNullOrEmpty()) {
            announcement_content130.text = notice
        }
    }

    // The loading indicator shown here is not closed in this class; closeLoading is reachable
    // through hideLoadingOf.
    private fun joinGroup(groupId: String) {
        showLoading()
        GroupManagerHelper.changeGroupOwner(groupId,"",
            GroupNoJoinedJoinCallback(this, groupId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_no_joined)
        rootView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        bindGroupInfo()
        setListener()
    }
    companion object{
        @JvmStatic fun getApplyJoinOption(activity:GroupNoJoinedActivity)=activity.applyJoinOption
        @JvmStatic fun hideLoadingOf(activity:GroupNoJoinedActivity)=activity.closeLoading()
        @JvmStatic fun joinGroupOf(activity: GroupNoJoinedActivity, groupId: String) {
            activity.joinGroup(groupId)
        }
        @JvmStatic fun getGroupId(activity:GroupNoJoinedActivity)=activity.groupId
    }
}
