/*
 * Once the task record update mutation succeeds, passes the InsertRecordBean given at construction
 * to the activity's saveInsertRecord; the response content is unused, and failures do nothing.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.UpdateTaskRecordMutation
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.InsertRecordBean

class NormalRecordInsertCallback( val activity: NormalRecordActivity, val recordBean: InsertRecordBean):ApolloSubscriber<UpdateTaskRecordMutation.Data>() {

    override fun OnSuccess(response: UpdateTaskRecordMutation.Data) {
        val updateTaskRecord2 = response.updateTaskRecord2()
        activity.saveInsertRecord(recordBean)

    }

    override fun onFail(e: Exception) {

    }
}
