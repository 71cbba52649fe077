/*
 * Handles the GraphQL reply for the share settings requested by NormalRecordActivity. Both the
 * failure and the success paths first clear the loading indicator. On success it reads the share
 * fields, then, only when jumpToNext is set and the mode is not "task", asks the activity to
 * handle the inserted record with code 29. Any exception in that path is logged instead of
 * propagating.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.http.ApolloSubscriber as BaseGraphQLObserver
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.jalmetro.common.log.AppLog

class InsertRecordCallback7(private val mActivity: NormalRecordActivity,
                            private val jumpToNext: Boolean,
                            private val insertRecordBean: InsertRecordBean) : BaseGraphQLObserver<GetShareManageByParamsQuery.Data>() {
    override fun onFail(e: Exception) {
        mActivity.showLoading(false)
    }

    override fun OnSuccess(t: GetShareManageByParamsQuery.Data) {

        try {
            mActivity.showLoading(false)
            //share
            val shareTitle = if (t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getTitle() != null) {
                t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getTitle()!!
            } else {
                null
            }

            val shareDesc = if (t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getBewrite() != null) {
                t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getBewrite()!!
            } else {
                null
            }

            val shareUrl = if (t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getUrl() != null) {
                t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getUrl()!!
            } else {
                null
            }

            val shareDesc2 = if (t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getFriendTitle() != null) {
                t.getShareManageByParams2()?.getFragments()?.getShareManageModel()?.getFriendTitle()!!
            } else {
                null
            }

            // With jumpToNext false, or in "task" mode, nothing runs after the loading indicator
            // is hidden.
            if (jumpToNext) {
                if (mActivity.mode != "task") {
                    mActivity.handleInsertRecord(29, insertRecordBean)
                }
            }
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }
}
