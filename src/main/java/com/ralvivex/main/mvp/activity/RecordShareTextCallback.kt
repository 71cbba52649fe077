/*
 * Handles the share settings query for the recording screen. Either outcome first ends the loading
 * animation. On success the title, description, url and friend title are each read into a local,
 * with "" when the field is null. Then, if the caller asked for a record-cache insert or update
 * and the activity's mode is not "task", shareRecordingByBean is called with 29 and the bean given
 * at construction. An exception during success handling is logged, not rethrown.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.jalmetro.common.log.AppLog

class RecordShareTextCallback(private val activity: RecordActivity, private val isInsertOrUpdate2RecordCache: Boolean, private val insertRecordBean: InsertRecordBean) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

    override fun onFail(e: Exception) {
        activity.setLoadAnimation(false)
    }

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        try {
            activity.setLoadAnimation(false)
            // The let block yields the field when it is non-null, and the elvis gives ""
            // otherwise; e.g. a null title ends as "".
            val realTitle: String = response.shareManageByParams?.fragments?.shareManageModel?.title?.let {
                response.shareManageByParams?.fragments?.shareManageModel?.title!!
            } ?: ""
            var realContent: String = response.shareManageByParams?.fragments?.shareManageModel?.bewrite?.let {
                response.shareManageByParams?.fragments?.shareManageModel?.bewrite!!
            } ?: ""
            var shareUrl: String = response.shareManageByParams?.fragments?.shareManageModel?.url?.let {
                response.shareManageByParams?.fragments?.shareManageModel?.url!!
            } ?: ""

            var shareFriendTitleStr: String = response.shareManageByParams?.fragments?.shareManageModel?.friendTitle?.let {
                response.shareManageByParams?.fragments?.shareManageModel?.friendTitle!!
            } ?: ""
            // "task" mode skips the call even when the flag is true.
            if (isInsertOrUpdate2RecordCache && activity.mode != "task") {
                activity.shareRecordingByBean(29, insertRecordBean)

            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by shareRecordingByBean, so the callback always
            // returns normally.
            AppLog.logException("", e.toString(), e)
        }
    }
}
