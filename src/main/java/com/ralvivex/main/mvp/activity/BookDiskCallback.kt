/*
 * Handles the result of the cloud-book query for BookDiskActivity by feeding the converted books
 * into its adapter and ending the SmartRefreshLayout's refresh or load-more state. isRefresh is
 * fixed per request and decides whether the page replaces the list or is appended to it.
 */
package com.ralvivex.main.mvp.activity

import android.util.Log
import app.graphql.GetCloudBooksByConditionQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils as ConstrateUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BookDiskCallback(private val activity: BookDiskActivity, private val isRefresh: Boolean) : ApolloSubscriber<GetCloudBooksByConditionQuery.Data>() {
    override fun onFail(e: Exception) {
        // Failures are only logged; the refresh or load-more indicator is not finished here.
        Log.i("aaaaaaaaaa", "aaaaaaaa")
    }

    override fun OnSuccess(data: GetCloudBooksByConditionQuery.Data) {
        var cloudbook = data.cloudBooksByCondition
        // A null list skips everything below, leaving the adapter and refresh layout untouched.
        cloudbook?.apply {
            if (isRefresh) {
                activity.adapter.replaceData(ConstrateUtils.toBooksModels7(cloudbook))
                // Clearing the no-more-data state lets a refresh re-enable load-more after an
                // earlier page reported the end.
                activity.findViewById<SmartRefreshLayout>(R.id.smart143).setNoMoreData(false)
                activity.findViewById<SmartRefreshLayout>(R.id.smart143).finishRefresh()
            } else {
                // An empty page marks the end of the data; the list is non-null here, so this is
                // effectively an emptiness check.
                if (cloudbook.isNullOrEmpty()) {
                    activity.findViewById<SmartRefreshLayout>(R.id.smart143).finishLoadMoreWithNoMoreData()
                } else {
                    activity.adapter.addData(ConstrateUtils.toBooksModels7(cloudbook))
                }
                // Runs for both empty and non-empty pages so the load-more footer stops either
                // way.
                activity.findViewById<SmartRefreshLayout>(R.id.smart143).finishLoadMore()
            }
        }
    }
}
