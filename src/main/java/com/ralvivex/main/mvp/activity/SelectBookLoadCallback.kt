/*
 * Handles one page of a book search, either as a first load or as a load-more. A first load
 * replaces the adapter data; a load-more appends to it. A null or empty result on a first load
 * makes the refresh layout visible and replaces the list with the conversion of that result. Any
 * empty result then ends loading and marks no more data. A failure only ends the load-more
 * indicator.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.view.MySmartRefreshLayout
import app.graphql.BooksByConditionQuery

class SelectBookLoadCallback(
    private val activity: SelectBookActivity,
    private val isLoadMore: Boolean
) : ApolloSubscriber<BooksByConditionQuery.Data>() {

    override fun onFail(e: Exception) {
        activity.findViewById<MySmartRefreshLayout>(R.id.smart140).finishLoadMore()
    }

    override fun OnSuccess(response: BooksByConditionQuery.Data) {
        if (response.booksByCondition == null || response.booksByCondition!!.size == 0) {
            if (!isLoadMore) {
                val smartRefreshLayout =
                    activity.findViewById<MySmartRefreshLayout>(R.id.smart140)
                smartRefreshLayout.visibility = View.VISIBLE
                // This clears any earlier results, so a search with no matches does not leave the
                // old list on screen.
                SelectBookActivity.getBooksAdapter(activity).replaceData(CommonUtils.toBooksModels2(response.booksByCondition))
            }
            activity.findViewById<MySmartRefreshLayout>(R.id.smart140).finishLoadMore()
            // After this, further load-more requests are blocked until setNoMoreData(false) is
            // called.
            activity.findViewById<MySmartRefreshLayout>(R.id.smart140).finishLoadMoreWithNoMoreData()
        } else {
            if (!isLoadMore) {
                SelectBookActivity.getBooksAdapter(activity).replaceData(
                    CommonUtils.toBooksModels2(
                        response.booksByCondition
                    )
                )
                // A successful first load reopens paging, so an earlier exhausted search does not
                // block load-more on the new one.
                activity.findViewById<MySmartRefreshLayout>(R.id.smart140).setNoMoreData(false)
            } else {
                SelectBookActivity.getBooksAdapter(activity).addData(
                    CommonUtils.toBooksModels2(
                        response.booksByCondition
                    )
                )
                // Only the load-more path ends the loading indicator here; the first-load branch
                // leaves it as it is.
                activity.findViewById<MySmartRefreshLayout>(R.id.smart140).finishLoadMore()
            }
        }
    }
}
