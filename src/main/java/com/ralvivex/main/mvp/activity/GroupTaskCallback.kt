/*
 * Turns one page of group task items from a GraphQL query into TaskModel rows for
 * GroupHistoricalTaskActivity's list. Both outcomes first stop the refresh and load-more
 * indicators of the same SmartRefreshLayout, so whichever one the request started is ended. On
 * success, the append flag fixed at construction decides whether the rows go to addData or to
 * loadData. An empty page also copies the activity's page into totalCount, and an empty or null
 * page shows the empty view.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.m.TaskModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.graphql.GetTaskItemListQuery

import java.util.ArrayList

internal class GroupTaskCallback(private val activity: GroupHistoricalTaskActivity, private val append: Boolean)
            : ApolloSubscriber<GetTaskItemListQuery.Data>() {

        override fun onFail(exception: java.lang.Exception) {
            // Results arriving after the activity is destroyed are ignored, so no view is touched.
            if(activity.isDestroyed){
                return
            }
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).finishRefresh()
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).finishLoadMore()
            // The toast shows the exception's toString, that is its class name and message.
            activity.showNegativeToast(exception.toString())
            activity.updateEmptyView()
        }

        override fun OnSuccess(response: GetTaskItemListQuery.Data) {
            if(activity.isDestroyed){
                return
            }
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).finishRefresh()
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).finishLoadMore()
            val pbClassGroupTaskItemDto = response.pbClassGroupTaskItemDto
            // Only a non-null empty list updates totalCount; a null list reaches the empty view
            // without it.
            if(pbClassGroupTaskItemDto?.isEmpty()==true){
                activity.totalCount = activity.page
            }
            if (pbClassGroupTaskItemDto != null && pbClassGroupTaskItemDto.isNotEmpty()) {
                val taskModels = ArrayList<TaskModel>()
                for (classGroupTaskItem in pbClassGroupTaskItemDto) {
                    // Null entries are skipped, so fewer rows than returned items can be added.
                    if (classGroupTaskItem != null)
                    {val taskDto = classGroupTaskItem.fragments.pbClassGroupTaskItemDto
                    val taskModel = TaskModel().apply {
                        groupId = activity.groupId
                        taskId = taskDto.taskId() ?: 0
                        // A missing type counts as 1; types other than 1 and 2 leave taskType and
                        // taskName at whatever TaskModel starts with.
                        when (taskDto.taskType() ?: 1) {
                            1-> {
                                taskType = 101
                                taskName = "读绘本：${taskDto.taskTitle()}"
                            }
                            2-> {
                                taskType = 100
                                taskName = "趣配音：${taskDto.taskTitle()}"
                            }
                        }
                        if (!taskDto.cover().isNullOrEmpty()) {
                            bookCover = taskDto.cover()
                        }
                        allUserCount = taskDto.total() ?: 0
                        completUserCount = taskDto.finish() ?: 0
                        senderAvatar = taskDto.avatar()
                        senderName = taskDto.nickName()
                        taskCreateTime = taskDto.startTime()
                        taskInfo = taskDto.description()
                        taskOverTime = taskDto.endTime()
                        user1Url = taskDto.avatar1()
                        user2Url = taskDto.avatar2()
                        user3Url = taskDto.avatar3()
                        // For example, a null finishStatus becomes 0 and so 301, and a null
                        // authority below likewise gives 202.
                        buttonType = when (taskDto.finishStatus()?:0) {
                            1-> 300
                            else -> 301
                        }
                        this.contentId = taskDto.contentId() ?: 0
                        setDelete(when (taskDto.authority() ?: 0) {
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
