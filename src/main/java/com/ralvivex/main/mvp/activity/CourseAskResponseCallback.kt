/*
 * Handles the result of the practice-record mutation for CourseASKActivity: it saves the returned
 * record id on the activity and, based on its value, reports an error or calls the owner's
 * upload-success handler.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.EditPbUserPracticeRecordMutation
import com.ralvivex.main.http.ApolloSubscriber

internal class CourseAskResponseCallback(private val holder: CourseAskCoverCallback) : ApolloSubscriber<EditPbUserPracticeRecordMutation.Data>() {

    override fun OnSuccess(content: EditPbUserPracticeRecordMutation.Data) {
        // The reply can arrive after the screen has gone, so nothing is touched if the weakly held
        // activity is cleared or destroyed.
        val activity = CourseASKActivity.getWeakActivity(holder.owner.owner.activity).get()
        if (activity == null || activity.isDestroyed) {
            return
        }
        // A null result is stored as 0, so recordId is set even when the checks below report an
        // error.
        holder.owner.owner.activity.recordId = content.editPbUserPracticeRecord ?: 0
        if (content.editPbUserPracticeRecord != null && content.editPbUserPracticeRecord == -1) {
            holder.owner.owner.showError("未解锁学习任务")
        } else if ((content.editPbUserPracticeRecord ?: 0) <= 0) {
            holder.owner.owner.showError("上传错误：" + content.editPbUserPracticeRecord)
        } else {
            holder.owner.owner.onUploadSuccess()
        }
    }

    override fun onFail(e: Exception) {
        holder.owner.owner.showError(e.toString())
    }
}
