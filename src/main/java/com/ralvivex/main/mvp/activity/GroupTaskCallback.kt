package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.m.TaskModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.graphql.GetTaskItemListQuery

import java.util.ArrayList

/**
 * When append is set, the page is added to the adapter; otherwise it replaces the adapter's
 * contents.
 */
internal class GroupTaskCallback(private val activity: GroupHistoricalTaskActivity, private val append: Boolean)
            : ApolloSubscriber<GetTaskItemListQuery.Data>() {

        /**
         * Both refresh calls run on failure just as on success, before the error and empty view
         * are shown.
         */
        override fun onFail(exception: java.lang.Exception) {
            if(activity.isDestroyed){
                return
            }
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).c()
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).a()
            activity.showNegativeMessage(exception.toString())
            activity.updateEmptyView()
        }

        override fun OnSuccess(response: GetTaskItemListQuery.Data) {
            if(activity.isDestroyed){
                return
            }
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).c()
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).a()
            val pbClassGroupTaskItemDto = response.pbClassGroupTaskItemDto
            // Only an empty, non-null page sets totalCount to the current page; a null page does
            // not.
            if(pbClassGroupTaskItemDto?.isEmpty()==true){
                activity.totalCount = activity.page
            }
            // Null and empty pages both fall through to the empty view without touching the
            // adapter.
            if (pbClassGroupTaskItemDto != null && pbClassGroupTaskItemDto.isNotEmpty()) {
                val taskModels = ArrayList<TaskModel>()
                for (classGroupTaskItem in pbClassGroupTaskItemDto) {
                    // Null items are skipped, so a page can yield fewer models than items.
                    if (classGroupTaskItem != null)
                    {val taskDto = classGroupTaskItem.fragments.taskDto()
                    val taskModel = TaskModel().apply {
                        groupId = activity.groupId
                        taskId = taskDto.taskId() ?: 0
                        // A missing type counts as 1 (reading), which maps to 101; type 2
                        // (dubbing) maps to 100. Other types set neither taskType nor taskName
                        // here.
                        when (taskDto.taskType() ?: 1) {
                            1-> {
                                taskType = 101
                                taskName = "读绘本：${taskDto.bookName()}"
                            }
                            2-> {
                                taskType = 100
                                taskName = "趣配音：${taskDto.bookName()}"
                            }
                        }
                        // A null or empty cover leaves bookCover at its default.
                        if (!taskDto.bookCover().isNullOrEmpty()) {
                            bookCover = taskDto.bookCover()
                        }
                        allUserCount = taskDto.allUserCount() ?: 0
                        completUserCount = taskDto.completeUserCount() ?: 0
                        senderAvatar = taskDto.senderAvatar()
                        senderName = taskDto.senderName()
                        taskCreateTime = taskDto.createTime()
                        taskInfo = taskDto.taskInfo()
                        taskOverTime = taskDto.taskOverTime()
                        user1Url = taskDto.user1Url()
                        user2Url = taskDto.user2Url()
                        user3Url = taskDto.user3Url()
                        // Only buttonType 1 maps to 300; anything else, including null, gives 301.
                        buttonType = when (taskDto.buttonType()?:0) {
                            1-> 300
                            else -> 301
                        }
                        this.contentId = taskDto.contentId() ?: 0
                        // In the same way, deleteFlag 1 maps to 200 and everything else, including
                        // null, to 202.
                        setDelete(when (taskDto.deleteFlag() ?: 0) {
                            1-> 200
                            else -> 202
                        })
                    }
                    taskModels.add(taskModel)}
                }
                if (append) {
                    activity.adapter.addData(taskModels)
                } else {
                    activity.adapter.loadData(taskModels)
                }
            } else {
                activity.updateEmptyView()
            }
        }
    }
