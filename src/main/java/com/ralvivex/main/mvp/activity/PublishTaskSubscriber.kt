package com.ralvivex.main.mvp.activity

import app.graphql.AddClassGroupTaskMutation
import com.apollographql.apollo.exception.ApolloException
import com.ralvivex.main.http.ApiClient

/**
 * Answer to adding the class task: the new task's id goes on to the class chat as the task
 * message; a failure clears the pending flag and tells the user.
 */
internal class PublishTaskSubscriber(private val listener: PublishTaskClickListener) : ApiClient.ResultCallback2<AddClassGroupTaskMutation.Data> {
    override fun sucess(data: AddClassGroupTaskMutation.Data?) {
        val taskId = data?.addClassGroupTask()
        if (taskId == null) {
            fail(null)
            return
        }
        listener.activity.runOnUiThread { listener.activity.buildAndSendTask(taskId) }
    }

    override fun fail(e: ApolloException?) {
        listener.activity.runOnUiThread {
            PublishTaskActivity.setPending(listener.activity, false)
            listener.activity.dismissLoading()
            listener.activity.showNegativeToast("发送失败")
        }
    }
}
