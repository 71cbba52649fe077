/*
 * When the task record update succeeds, calls RecordActivity.invokeSendTaskToIm for the activity.
 * A failed update is ignored, so nothing is sent.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.UpdateTaskRecordMutation
import com.ralvivex.main.http.ApolloSubscriber

class RecordResponseCallback internal constructor(@JvmField internal val activity: RecordActivity) : ApolloSubscriber<UpdateTaskRecordMutation.Data>() {
    override fun OnSuccess(response: UpdateTaskRecordMutation.Data) {
        RecordActivity.invokeSendTaskToIm(activity)
    }

    override fun onFail(e: Exception) {

    }

}
