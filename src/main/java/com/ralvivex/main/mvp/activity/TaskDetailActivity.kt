/*
 * Shows one group task and which members have or haven't finished it. onCreate wires the back and
 * finish buttons, reads groupId and taskId from the intent, and builds two five-column member
 * grids. Every onStart sends a query through ApiClient with a TaskDetailCallback that holds this
 * activity. bindTaskDetail is the public way to render a response. Rendering fills the cover, VIP
 * badge, task type, description, finish button and member lists, and stores fields with private
 * setters for other classes to read. A missing or status-0 task closes the screen.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import app.graphql.GetGroupTaskDetailQuery
import com.ralvivex.main.R
import com.ralvivex.main.adapter.GroupPeopleAdapter
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.PeopleItem
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.utils.Preference
import kotlinx.android.synthetic.main.activity_task_detail.*

class TaskDetailActivity : BaseActivity() {
    // Null when the intent has no groupId; in that case requestTaskDetail sends nothing.
    var groupId: String? = null
        private set
    // The JVM getter is named getGroupTaskId. The value is 0 when the extra is absent.
    @get:JvmName("getGroupTaskId")
    var taskId: Int = 0
        private set
    // Set to 1 or 2 from the response. Any other task type leaves the previous value.
    var taskType: Int = 0
        private set
    // Filled from the response's contentId, not from the member lists.
    var memberCount: Int = 0
        private set
    // 0 means unfinished. Any other value gives the button its finished look and text.
    var finishStatus: Int = 0
        private set
    private var finishedAdapter: GroupPeopleAdapter? = null
    private var unfinishedAdapter: GroupPeopleAdapter? = null
    // Taken from bookVip, or 0 when absent. A value above 0 shows the VIP badge.
    var vipLevel: Int = 0
        private set
    // Like bookName below, this stays empty until a response has been rendered.
    var coverUrl: String = ""
        private set
    var bookName: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_detail)
        setListener()
        // The extras must be read before onStart runs, because requestTaskDetail needs groupId and
        // taskId.
        readIntentExtras()
        initView()
    }

    // This runs on every start, so coming back to the screen fetches and renders the task again.
    override fun onStart() {
        super.onStart()
        requestTaskDetail()
    }

    private fun readIntentExtras() {
        groupId = intent.getStringExtra("groupId")
        taskId = intent.getIntExtra("taskId", 0)

    }

    private fun requestTaskDetail() {
        groupId?.let {
            // groupId is parsed with toInt, so an extra that isn't a number throws
            // NumberFormatException here.
            addCall(ApiClient.queryUserBookList(it.toInt(), Preference.getInstance().userId, taskId, TaskDetailCallback(this)))
        }
    }

    private fun initView() {
        val displayMetrics = resources.displayMetrics
        val ui = UiScaler.forRatio(displayMetrics.widthPixels, 750)

        // The item size is given in 750-wide design units and converted by ui.scaleToInt. Five
        // items per row matches the grid's span count.
        finishedAdapter = GroupPeopleAdapter(Size(ui.scaleToInt(148.0f), ui.scaleToInt(200.0f)), 5, null)
        rv_finished_task136.adapter = finishedAdapter
        rv_finished_task136.layoutManager = GridLayoutManager(this, 5)
        // Nested scrolling is turned off for both lists.
        rv_finished_task136.isNestedScrollingEnabled = false

        unfinishedAdapter = GroupPeopleAdapter(Size(ui.scaleToInt(148.0f), ui.scaleToInt(200.0f)), 5, null)
        rv_unfinished_task136.adapter = unfinishedAdapter
        rv_unfinished_task136.layoutManager = GridLayoutManager(this, 5)
        rv_unfinished_task136.isNestedScrollingEnabled = false
    }

    private fun setListener() {
        back.setOnClickListener(BackClickListener(this))
        tv_finish136.setOnClickListener(TaskStartClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    private fun renderTaskDetail(data: GetGroupTaskDetailQuery.Data) {
        // Any null link in the chain yields null. That case and status 0 both lead to the
        // deleted-task toast and finish().
        val detailData = data.groupTaskDetail()?.fragments()?.groupTaskDetail()

        if (detailData != null && detailData.status() != 0) {
            GlideImageUtils.loadCoverWithDefault(detailData?.imageUrl(), iv_cover135)
            vipLevel = detailData?.bookVip() ?: 0
            if (vipLevel > 0) {
                vip_book.visibility = View.VISIBLE
            } else {
                vip_book.visibility = View.GONE
            }
            // A task type other than 1 or 2 leaves the label, icon and taskType unchanged.
            if (detailData?.taskType() == 1) {
                tv_book_title135.text = "任务类型：读绘本"
                cover_type136.setImageResource(R.drawable.group_task_type_video)
                taskType = 1
            } else if (detailData?.taskType() == 2) {
                tv_book_title135.text = "任务类型：趣配音"
                cover_type136.setImageResource(R.drawable.group_task_type_sound)
                taskType = 2
            }
            tv_description136.text = detailData?.description()

            tv_bookName135.text = detailData?.contentName()

            // These !! calls throw NullPointerException if the response lacks contentId,
            // finishStatus or contentName.
            memberCount = detailData?.contentId()!!
            finishStatus = detailData?.finishStatus()!!
            coverUrl = detailData?.imageUrl() ?: ""
            bookName = detailData?.contentName()!!

            if (finishStatus == 0) {// 未完成
                tv_finish136.background = AppCompatResources.getDrawable(this, R.drawable.bg_to_finish)
                tv_finish136.text = "去完成"
            } else {
                tv_finish136.background = AppCompatResources.getDrawable(this, R.drawable.bg_finished)
                tv_finish136.text = "已完成"
            }

            // 成员列表
            val finishedMemberList = mutableListOf<PeopleItem>()
            // Each entry becomes a PeopleItem holding its avatar and nickname. A null or empty
            // list leaves the result empty.
            data.taskStatus()?.finishList()?.let {
                if (it.size > 0) {
                    for (i in it.indices) {
                        val finishedMember = PeopleItem()
                        finishedMember.headUrl = it[i].fragments().taskStatus.avatar
                        finishedMember.name = it[i].fragments().taskStatus.nickName
                        finishedMemberList.add(finishedMember)
                    }
                }
            }

            val unfinishedMemberList = mutableListOf<PeopleItem>()
            data.taskStatus()?.unfinishList()?.let {
                if (it.size > 0) {
                    for (i in it.indices) {
                        val unfinishedMember = PeopleItem()
                        unfinishedMember.headUrl = it[i].fragments().taskStatus.avatar
                        unfinishedMember.name = it[i].fragments().taskStatus.nickName
                        unfinishedMemberList.add(unfinishedMember)
                    }
                }
            }

            // For example, 3 finished and 2 unfinished members show 3/5. With no members it shows
            // 0/0.
            tv_title135.text = "任务完成情况(${finishedMemberList.size}/${finishedMemberList.size + unfinishedMemberList.size})"

            finish_task136.text = "已完成(${finishedMemberList.size})"
            tv_unfinished_task136.text = "未完成(${unfinishedMemberList.size})"

            // Both grids get their lists replaced on every render, which includes each refetch
            // from onStart.
            finishedAdapter?.loadData(finishedMemberList)
            unfinishedAdapter?.loadData(unfinishedMemberList)

            data.taskStatus()?.finishList()
        } else {
            showNegativeToast("该任务已被删除")
            finish()
        }
    }

    // Public entry for rendering a query response, while the rendering logic itself stays private.
    fun bindTaskDetail(data: GetGroupTaskDetailQuery.Data) {
        renderTaskDetail(data)
    }

    // Sends error text to the negative toast style.
    override fun showErrorToast(str: String) {
        showNegativeToast(str)
    }
}
