/*
 * Apollo subscriber for a task record update that notifies the activity on success and ignores
 * failures.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.UpdateTaskRecordMutation
import com.ralvivex.main.http.ApolloSubscriber

class NormalRecordCallback3(private val activity: NormalRecordActivity) : ApolloSubscriber<UpdateTaskRecordMutation.Data>() {

    override fun OnSuccess(response: UpdateTaskRecordMutation.Data) {
        activity.onTaskRecordUpdated()
    }

    override fun onFail(e: Exception) {

    }
}
