/*
 * Delivers the group task detail result to TaskDetailActivity, binding only while the activity
 * lives. Any failure is shown as a fixed deleted-task error toast before the activity finishes.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetGroupTaskDetailQuery
import com.ralvivex.main.http.ApolloSubscriber

internal class TaskDetailCallback(private val activity: TaskDetailActivity): ApolloSubscriber<GetGroupTaskDetailQuery.Data>() {

    override fun OnSuccess(response: GetGroupTaskDetailQuery.Data) {
        if(!activity.isDestroyed){
            activity.bindTaskDetail(response)
        }
    }

    override fun onFail(exception: java.lang.Exception) {
        activity.showErrorToast("该任务已被删除")
        activity.finish()
    }
}
