/*
 * Shows the task list of one group chat and lets some members add tasks. The group id comes from
 * the fragment arguments into groupChatId, which every request and the add-task route read. http()
 * runs on each onStart and on pull-to-refresh: it queries the group's tasks, turns each non-null
 * DTO into a TaskModel, passes the list to TaskAdapter and toggles the empty-state background.
 * getSelfGroupInfo() asks the IM SDK for the current user's role in the group and shows the
 * add-task button only for roles 400 or 300.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import app.graphql.GetTaskItemListQuery

import com.ralvivex.main.R
import com.ralvivex.main.adapter.TaskAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.TaskModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupManagerExt
import com.jalmetro.common.utils.Preference

import kotlinx.android.synthetic.main.fragment_group_task.*

class GroupTaskFragment : BaseFragment() {

    // Defaults to "0" when there are no arguments; http() parses it with toInt, so a non-numeric
    // id throws and is handled by the catch block in http().
    private var groupChatId = "0"
    private var adapter = TaskAdapter()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_group_task, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            groupChatId = it.getString("groupChatId", "0")
            // Seeds the adapter with no list and the group id, so it knows the group before the
            // first response arrives.
            adapter.loadData(null, groupChatId)
        }

        initView()
        addClickListener()
    }

    fun addClickListener() {
        addtask141.setOnClickListener {
            Route.ToGroupSelectTaskTypeActivity(context, groupChatId )
        }
    }

    override fun onStart() {
        super.onStart()
        // Running the query in onStart reloads the list each time the fragment becomes visible
        // again, for example after returning from the task-type screen.
        http()
    }

    fun http() {
        try {
            // An empty or literal "null" id returns before any request is built.
            if (groupChatId.isEmpty() || groupChatId == "null") {
                return
            }
            // NumberFormatException from a non-numeric id lands in the catch at the end, which
            // stops the refresh indicator.
            val groupId = groupChatId.toInt()
            val pre = Preference.getInstance()
            // The user id comes from Preference; the other three arguments are passed as fixed
            // values.
            ApiClient.queryGroupTaskList(groupId, pre.userId, 0, 10000, 1, object : ApolloSubscriber<GetTaskItemListQuery.Data>() {
                override fun OnSuccess(data: GetTaskItemListQuery.Data) {
                    // The callback can arrive after the view is gone, when the synthetic view
                    // accessors would fail, so it returns early.
                    if (isDetached || view == null) {
                        return
                    }
                    refre141.finishRefresh()
                    val taskList = data.pbClassGroupTaskItemDto
                    val taskModelList = ArrayList<TaskModel>()
                    if (taskList != null && !taskList.isNullOrEmpty()) {
                        for (item in taskList) {
                            if (item == null) {
                                continue
                            }
                            val taskModel = TaskModel()
                            taskModel.groupId = groupChatId
                            val pbBookModel = item.fragments().pbClassGroupTaskItemDto
                            // A null taskId becomes 0.
                            taskModel.taskId = pbBookModel.taskId() ?: 0
                            //1为共读书类型任务，2为趣配音类型任务，
                            when (pbBookModel.taskType() ?: 1) {
                                // A null taskType counts as 1; values other than 1 and 2 match no
                                // branch, so taskType and taskName keep TaskModel's defaults.
                                1 -> {
                                    taskModel.taskType = 101
                                    taskModel.taskName = "读绘本：${pbBookModel.taskTitle()}"
                                }
                                2 -> {
                                    taskModel.taskType = 100
                                    taskModel.taskName = "趣配音：${pbBookModel.taskTitle()}"
                                }
                            }
                            val bookCover = pbBookModel.cover()
                            // The cover is copied only when non-empty, otherwise TaskModel's own
                            // value stays.
                            if (!bookCover.isNullOrEmpty()) {
                                taskModel.bookCover = bookCover
                            }
                            taskModel.allUserCount = pbBookModel.total() ?: 0
                            taskModel.completUserCount = pbBookModel.finish() ?: 0
                            taskModel.senderAvatar = pbBookModel.avatar()
                            taskModel.senderName = pbBookModel.nickName()
                            taskModel.taskCreateTime = pbBookModel.startTime()
                            taskModel.taskInfo = pbBookModel.description()
                            taskModel.taskOverTime = pbBookModel.endTime()
                            taskModel.user1Url = pbBookModel.avatar1()
                            taskModel.user2Url = pbBookModel.avatar2()
                            taskModel.user3Url = pbBookModel.avatar3()
                            val buttonStatus = pbBookModel.finishStatus() ?: 0
                            // finishStatus 1 gives buttonType 300; 0, null or any other value
                            // gives 301.
                            taskModel.buttonType = if (buttonStatus == 1) 300 else 301
                            taskModel.contentId = pbBookModel.contentId() ?: 0
                            val bookType = pbBookModel.authority() ?: 0
                            // authority 1 sets delete to 200; anything else, including null mapped
                            // to 0, sets 202.
                            when (bookType) {
                                1 -> {
                                    taskModel.delete = 200
                                }
                                else -> {
                                    taskModel.delete = 202
                                }
                            }
                            taskModelList.add(taskModel)
                        }

                    }
                    // Runs even when the response held no tasks, so an empty list still reaches
                    // the adapter and the empty-state check.
                    adapter.loadData(taskModelList, groupChatId)
                    showNullOrHave()
                }

                override fun onFail(e: Exception) {
                    if (isDetached || view == null) {
                        return
                    }
                    refre141.finishRefresh()
                    // Shows the exception's text in a toast, then updates the empty state from
                    // whatever the adapter holds.
                    showNegativeToast(e.toString())
                    showNullOrHave()
                }
            })
        } catch (e: Exception) {
            // Catches only failures thrown while building the request, such as the toInt parse;
            // network failures arrive in onFail instead.
            e.printStackTrace()
            refre141.finishRefresh()
        }
    }

    fun initView() {
        recyclerview141.adapter = adapter
        // A one-column grid, so tasks appear as a vertical list.
        recyclerview141.layoutManager = GridLayoutManager(context, 1)
        refre141.setEnableLoadMore(false)
        refre141.setEnableRefresh(true)
        // A pull-to-refresh reloads the tasks and rechecks the user's role.
        refre141.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                http()
                getSelfGroupInfo()
            }
        })
        getSelfGroupInfo()
    }

    private fun getSelfGroupInfo() {
        val identifiers = ArrayList<String>()
        identifiers.add(Preference.getInstance().userId.toString())
        // Asks for member info of the current user only, in the group named by groupChatId.
        TIMGroupManagerExt.getInstance().getGroupMembersInfo(groupChatId, identifiers, object : TIMValueCallBack<List<TIMGroupMemberInfo>> {
            override fun onSuccess(members: List<TIMGroupMemberInfo>?) {
                // Skips the visibility change when the activity is gone or destroyed.
                val act = activity ?: return
                if (act.isDestroyed) {
                    return
                }
                // No member info gives role 0, which hides the button.
                val role = members?.firstOrNull()?.role ?: 0
                if (role == 400 || role == 300) {
                    addtask141.visibility = View.VISIBLE
                } else {
                    addtask141.visibility = View.GONE
                }
            }

            // On error the button keeps whatever visibility it already has.
            override fun onError(code: Int, msg: String?) {

            }
        })
    }

    override fun onStop() {
        super.onStop()

    }

    fun showNullOrHave() {
        // The background hides only above one item: with 0 or 1 items it is shown.
        if (adapter.itemCount > 1) {
            background141.visibility = View.GONE
        } else {
            background141.visibility = View.VISIBLE
        }
    }
}
