/*
 * Shows the page for a group the current user has joined, and reloads its data each time the page
 * comes into view. onCreate builds the horizontal member list, attaches click listeners and reads
 * the group id from the launching intent. onStart then sends five independent requests (group
 * info, members, the user's own member record, pending join requests, plan list), each with a
 * callback object holding this activity. Those callbacks and listeners live outside the class, so
 * they read and write the shared fields (notice, joinState, memberCount and the rest) through the
 * companion's static functions.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupPeopleAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.chat.AvatarUrlProvider
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.m.PeopleItem
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBottomDialog
import com.tencent.imsdk.TIMGroupAddOpt
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo
import com.tencent.imsdk.ext.group.TIMGroupManagerExt
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_group_joined.*

class GroupJoinedActivity : BaseActivity() {

    // Created in initView; the null-safe calls elsewhere only matter if it has not been created
    // yet.
    private var memberAdapter: GroupPeopleAdapter? = null
    // Set from the size of the most recent member list passed to updateMemberList.
    var memberCount = 0
    var joinState = 0
    var groupId = ""      // 班级群Id
    var description = ""   // 群简介
    var notice = ""   // 群公告
    var totalActivityNum = ""   // 总打卡
    var applyJoinOption = ""
    var groupDetailInfo: TIMGroupDetailInfo? = null

    // Turns SDK member records into PeopleItem rows, moves the role-400 member to the front and
    // hands the rows to the adapter. Example: roles [200, 400, 300] become the rows [400, 200,
    // 300].
    private fun updateMemberList(list: List<TIMGroupMemberInfo>?) {
        // Member callbacks can arrive after the page has closed, and this method touches views, so
        // late results are dropped.
        if (isDestroyed) return
        // On a null list nothing changes, so the count and its label keep their previous values.
        list?: return
        val dataList: MutableList<PeopleItem> = ArrayList<PeopleItem>()
        var owner: PeopleItem? = null
        list.forEach {
            AppLog.logDebug(TAG, "user: ${it.user}  join time: ${it.joinTime}  role: ${it.role}")
            val peopleItem = PeopleItem()
            peopleItem.id = it.user
            peopleItem.name = it.user
            // The current user's avatar comes from the stored preference; every other member's
            // avatar is looked up by user id and group.
            peopleItem.headUrl = if (it.user == Preference.getInstance().getUserId().toString()) {//如果是他自己
                Preference.getInstance().getHeadUrl()
            } else {
                AvatarUrlProvider.getAvatarUrl(it.user, groupId)
            }
            // The name defaults to the user id; a non-empty group name card replaces it.
            if (!it.nameCard.isNullOrEmpty()) {
                peopleItem.name = it.nameCard
            }
            peopleItem.type = it.role
            // If more than one member has role 400, only the last one seen is moved to the front.
            if (peopleItem.type == 400) { //specical user, put this user to first
                owner = peopleItem
            }
            peopleItem.isSel = 0 //other status
            dataList.add(peopleItem)
        }
        // The item is removed before being reinserted at index 0 so that it is not listed twice.
        if (null != owner) {
            dataList.remove(owner!!)
            dataList.add(0, owner!!)
        }
        memberAdapter?.loadData(dataList, 5)
        // This equals the number of rows, because every member gets exactly one row.
        memberCount = list.size
        tv_group_member_count.text = "${list.size}人"
    }

    private fun loadGroupDetail() {
        // toInt throws for a non-numeric id. Since this is the last request sent, the earlier
        // requests are already out when onStart's catch logs the error.
        ApiClient.queryPlanList(groupId.toInt(), GroupDetailCallback(this))
    }

    // Sends all requests without waiting for any of them, so their callbacks may arrive in any
    // order.
    private fun loadGroupData() {
        var list = ArrayList<String>()
        list.add(groupId)
        GroupManagerHelper.fetchGroupDetailInfo(list, GroupInfoCallback(this))
        loadGroupMembers()
        loadSelfMemberInfo()
        loadJoinRequests()
        loadGroupDetail()
    }

    private fun loadGroupMembers() {
        TIMGroupManagerExt.getInstance().getGroupMembers(groupId, GroupMembersCallback(this))
    }

    private fun loadJoinRequests() {
        GroupManagerHelper.fetchGroupPendencyList(0, GroupPendencyCallback(this))
    }

    // 只查询当前用户在群里的成员信息
    private fun loadSelfMemberInfo() {
        val list = ArrayList<String>()
        list.add(Preference.getInstance().userId.toString())
        TIMGroupManagerExt.getInstance().getGroupMembersInfo(groupId, list, GroupMemberInfoCallback(this))
    }


    private fun initView() {
        val uiScaler = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        memberAdapter = GroupPeopleAdapter(
            Size(uiScaler.scaleToInt(140f), uiScaler.scaleToInt(200f)),
            0,
            null
        )
        memberlist130.adapter = memberAdapter
        memberlist130.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun setListener() {
        nestedScrollView.setOnScrollChangeListener(GroupJoinedScrollListener(this))
        rl_back130.setOnClickListener(BackClickListener(this))
        rl_black130.setOnClickListener(BackClickListener(this))
        invite_student130.setOnClickListener(GroupInviteClickListener(this))
        tv_group_member_count.setOnClickListener(GroupJoinedMemberClickListener(this))
        // initView must run before this, or the adapter is still null and the item listener is
        // silently never attached.
        memberAdapter?.setOnItemClickListener(GroupJoinedItemClickListener(this))
        groupmembers130.setOnClickListener(GroupJoinedAdminClickListener(this))
        nickName131.setOnClickListener(GroupNicknameClickListener(this))
        week_active130.setOnClickListener(GroupPunchRuleClickListener(this))
        rl_group_report.setOnClickListener(GroupReportClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_joined)
        rootView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        initView()
        setListener()
        // Every load and several listeners use this id, so the launching intent must carry it
        // under groupChatId.
        groupId = intent.getStringExtra("groupChatId")

        rl_edit130.setOnClickListener(GroupEditClickListener(this))
        rl_black_edit130.setOnClickListener(GroupJoinedEditClick(this))
        rl_new_member_verification132.setOnClickListener(GroupExamineClick(this))
    }

    // Running the loads here rather than in onCreate refreshes the page whenever the user returns
    // from another screen.
    override fun onStart() {
        super.onStart()
        delete_and_exit130.setOnClickListener(GroupDisbandClickListener(this))
        // Only exceptions thrown while starting the requests are caught here; failures of the
        // requests themselves reach the callbacks.
        try {
            loadGroupData()
        } catch (e: Exception) {
            AppLog.logException("201904081511", "$e", e)
        }
    }

    // Changes the group's join option. The callback receives the caller's value plus a label:
    // FreeAccess for TIM_GROUP_ADD_ANY, NeedPermission for any other option.
    private fun updateJoinOption(value: String, option: TIMGroupAddOpt) {
        val param = TIMGroupManagerExt.ModifyGroupInfoParam(groupId)
        param.setAddOption(option)
        val afterValue = if (option.value == TIMGroupAddOpt.TIM_GROUP_ADD_ANY.value) {
            "FreeAccess"
        } else {
            "NeedPermission"
        }
        GroupManagerHelper.modifyGroupInfo2(param, GroupUpdateCallback(value,
                afterValue))
    }

    //分享 片段
    private fun showShareDialog(shareContent: WeChatShare.ShareContent) {
        val shareDialog = ShareBottomDialog(this, ShareDialogClickListener(shareContent))
        shareDialog.show()
        shareDialog.setCount(false, true, true, true)
    }

    private fun showCodeToast(code:Int,msg:String){
        Toast.makeText(this,"($code)$msg",Toast.LENGTH_SHORT).show()
    }

    // Gives the external listener and callback classes, and Java callers through JvmStatic, access
    // to private methods and page state.
    companion object {
        @JvmStatic fun showCodeToastOf(activity:GroupJoinedActivity,code: Int, msg: String) = activity.showCodeToast(code, msg)
        @JvmStatic fun getTotalActivityNum(activity:GroupJoinedActivity)=activity.totalActivityNum
        @JvmStatic fun getNotice(activity:GroupJoinedActivity)=activity.notice
        @JvmStatic fun getApplyJoinOption(activity:GroupJoinedActivity)=activity.applyJoinOption
        @JvmStatic fun getDescription(activity:GroupJoinedActivity)=activity.description
        @JvmStatic fun getMemberCount(activity:GroupJoinedActivity)=activity.memberCount
        @JvmStatic fun getJoinState(activity:GroupJoinedActivity)=activity.joinState
        @JvmStatic fun getGroupDetailInfo(activity:GroupJoinedActivity)=activity.groupDetailInfo
        @JvmStatic fun setNotice(activity:GroupJoinedActivity,notice:String){activity.notice=notice}
        @JvmStatic fun setDescription(activity:GroupJoinedActivity,description:String){activity.description=description}
        @JvmStatic fun setApplyJoinOption(activity:GroupJoinedActivity,applyJoinOption:String){activity.applyJoinOption=applyJoinOption}
        @JvmStatic fun showNegativeToastOf(activity:GroupJoinedActivity,msg:String)=activity.showNegativeToast(msg)
        @JvmStatic fun updateJoinOptionOf(activity: GroupJoinedActivity, value: String, option: TIMGroupAddOpt) {
            activity.updateJoinOption(value,option)
        }
        @JvmStatic fun setTotalActivityNum(activity:GroupJoinedActivity,totalActivityNum:String){activity.totalActivityNum=totalActivityNum}
        @JvmStatic fun setJoinState(activity:GroupJoinedActivity,joinState:Int){activity.joinState=joinState}
        @JvmStatic fun setGroupDetailInfo(activity:GroupJoinedActivity,groupDetailInfo: TIMGroupDetailInfo?){activity.groupDetailInfo=groupDetailInfo}
        @JvmStatic fun getGroupId(activity: GroupJoinedActivity) = activity.groupId
        @JvmStatic fun showShareDialogOf(activity: GroupJoinedActivity, shareContent: WeChatShare.ShareContent) {
            activity.showShareDialog(shareContent)
        }
        @JvmStatic fun updateMemberListOf(activity:GroupJoinedActivity,list: List<TIMGroupMemberInfo>?){
            activity.updateMemberList(list)
        }
    }
}
