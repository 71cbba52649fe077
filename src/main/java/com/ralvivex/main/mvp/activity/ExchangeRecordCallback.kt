/*
 * Receives the buy-record query result for the exchange record screen. It ends the
 * SmartRefreshLayout's refresh or load-more state, chosen by the refresh flag given at
 * construction. A failure only stops the spinner, while success replaces or appends the adapter
 * rows.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetBuyRecordByUserIdQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ExchangeRecordCallback(
    private val activity: ExchangeRecordActivity,
    private val refresh: Boolean
) : ApolloSubscriber<GetBuyRecordByUserIdQuery.Data>() {
    override fun onFail(error: Exception) {
        if (refresh) {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh137).finishRefresh()
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh137).finishLoadMore()
        }
    }

    // A refresh replaces the list; otherwise the records are appended.
    override fun OnSuccess(response: GetBuyRecordByUserIdQuery.Data) {
        if (refresh) {
            // A null or empty result on refresh keeps the old rows and leaves the no-more-data
            // flag as it was.
            if (response.buyRecordByUserId != null && response.buyRecordByUserId?.size != 0) {
                activity.adapter.replaceData(response.buyRecordByUserId!!)
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh137).setNoMoreData(false)
            }
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh137).finishRefresh()
        } else {
            // A null or empty page on load-more marks the list as exhausted. Only a later refresh
            // with rows clears that flag through setNoMoreData(false).
            if (response.buyRecordByUserId == null || response.buyRecordByUserId?.size == 0) {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh137).finishLoadMoreWithNoMoreData()
            } else {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh137).finishLoadMore()
                activity.adapter.addData(response.buyRecordByUserId!!)
            }
        }
    }
}
