/*
 * Once the task record update succeeds, sends the task share; a failure shows the exception's text
 * in a toast.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.UpdateTaskRecordMutation
import com.ralvivex.main.http.ApolloSubscriber

class RepeatPreviewTaskRecordCallback(private val activity: RepeatPreviewActivity) : ApolloSubscriber<UpdateTaskRecordMutation.Data>() {
    override fun OnSuccess(response: UpdateTaskRecordMutation.Data) {
        activity.sendTaskShare()
    }

    override fun onFail(e: Exception) {
        activity.showToast9(e.toString())
    }
}
