/*
 * Apollo callback for the share-config query on the normal recording screen. On success it clears
 * the loading state, records a book_record_share analytics event, and opens the share dialog when
 * sharing was requested outside task mode. Failures are only logged.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.http.ApolloSubscriber
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.log.AppLog

class RecordShareCallback(
    private val activity: NormalRecordActivity,
    private val shouldShare: Boolean
) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        try {
            // Loading is cleared first, so it stays off even if a later step throws and the
            // exception is logged.
            activity.setLoading(false)
            // Each share field falls back to an empty string when any link in the response chain
            // is null.
            val title =
                if (null == response.shareManageByParams()?.fragments()?.shareManageModel()?.title()) ""
                else response.shareManageByParams()?.fragments()?.shareManageModel()?.title()!!
            val describe =
                if (null == response.shareManageByParams()?.fragments()?.shareManageModel()?.bewrite()) ""
                else response.shareManageByParams()?.fragments()?.shareManageModel()?.bewrite()!!
            val shareURL =
                if (null == response.shareManageByParams()?.fragments()?.shareManageModel()?.url()) ""
                else response.shareManageByParams()?.fragments()?.shareManageModel()?.url()!!
            val friendTitle =
                if (null == response.shareManageByParams()?.fragments()?.shareManageModel()?.friendTitle()) ""
                else response.shareManageByParams()?.fragments()?.shareManageModel()?.friendTitle()!!
            MobclickAgent.onEvent(activity, "book_record_share")

            // The dialog opens only when shouldShare is true and the mode is not "task"; for
            // example, shouldShare true with mode "task" only logs the event.
            if (shouldShare && activity.mode != "task") {
                activity.showShareDialog(29)
            }
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    override fun onFail(e: Exception) {
        AppLog.logException("", e.toString(), e)
    }

}
