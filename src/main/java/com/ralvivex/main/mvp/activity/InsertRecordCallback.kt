/*
 * Waits for the update-task-record mutation and, when it succeeds, passes the same record bean to
 * the activity's sendInsertRecord; failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.UpdateTaskRecordMutation
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.InsertRecordBean

class InsertRecordCallback(@JvmField val activity: RecordActivity, @JvmField val bean: InsertRecordBean) : ApolloSubscriber<UpdateTaskRecordMutation.Data>() {
    override fun onFail(e: Exception) {
    }

    override fun OnSuccess(response: UpdateTaskRecordMutation.Data) {
        activity.sendInsertRecord(bean)
    }

}
