/*
 * Fills SelectBookActivity's book list from the trace-read books query. When isRefresh is false
 * the list is replaced and loading more is re-enabled. When true the page is appended and the
 * load-more spinner stops.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.TraceReadBooksListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.view.MySmartRefreshLayout

class TraceReadBooksCallback(private val activity: SelectBookActivity, private val isRefresh: Boolean) : ApolloSubscriber<TraceReadBooksListQuery.Data>() {

    override fun OnSuccess(response: TraceReadBooksListQuery.Data) {
        // Null or empty answer: with isRefresh false the list is still replaced by
        // toBooksModels3's result. In both cases the layout then reports that no more data
        // follows.
        if (response.traceReadBooks == null || response.traceReadBooks.size == 0) {
            if (!isRefresh) {
                SelectBookActivity.getBooksAdapter(activity).replaceData(CommonUtils.toBooksModels3(response.traceReadBooks))
            }
            activity.findViewById<MySmartRefreshLayout>(R.id.smart140).finishLoadMoreWithNoMoreData()
            return
        }

        if (!isRefresh) {
            SelectBookActivity.getBooksAdapter(activity).replaceData(CommonUtils.toBooksModels3(response.traceReadBooks))
            activity.findViewById<MySmartRefreshLayout>(R.id.smart140).setNoMoreData(false)
        } else {
            SelectBookActivity.getBooksAdapter(activity).addData(CommonUtils.toBooksModels3(response.traceReadBooks))
            activity.findViewById<MySmartRefreshLayout>(R.id.smart140).finishLoadMore()
        }
    }

    /**
     * A failure only stops the load-more spinner; the list keeps its current items.
     */
    override fun onFail(e: Exception) {
        activity.findViewById<MySmartRefreshLayout>(R.id.smart140).finishLoadMore()
    }
}
