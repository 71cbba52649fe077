/*
 * Handles the result of a books-by-condition query for the picture book fragment. A fresh query
 * replaces the list, a load-more appends to it, and the result drives the refresh layout's
 * load-more and no-more-data states. loadMore and scrollToTop are fixed per request at
 * construction. Both callbacks do nothing once the fragment has no activity or its activity is
 * destroyed.
 */
package com.ralvivex.main.hk

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.graphql.BooksByConditionQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils as ConstrateUtils
import com.ralvivex.main.view.MySmartRefreshLayout

class MorePictureBookListCallback(
    private val fragment: HKPictureBookFragment,
    private val loadMore: Boolean,
    private val scrollToTop: Boolean
) : ApolloSubscriber<BooksByConditionQuery.Data>() {
    override fun onFail(e: Exception) {
        if (fragment.activity != null) {
            if (fragment.activity?.isDestroyed!!) return
            // On failure only the load-more animation is stopped; the list keeps its data.
            fragment.requireView().findViewById<MySmartRefreshLayout>(R.id.smart139).finishLoadMore()
        }
    }

    override fun OnSuccess(response: BooksByConditionQuery.Data) {
        if (fragment.activity != null) {
            if (fragment.activity?.isDestroyed!!) return
            // A null or empty result means no more pages. A fresh query still replaces the list so
            // books from the previous filter disappear, while a load-more keeps what it has.
            if (response.booksByCondition == null || response.booksByCondition.size == 0) {
                fragment.requireView().findViewById<MySmartRefreshLayout>(R.id.smart139).finishLoadMoreWithNoMoreData()
                if (!loadMore) {
                    fragment.getBooksAdapter().replaceData(ConstrateUtils.toBooksModels2(response.booksByCondition))
                }
                return
            }
            if (!loadMore) {
                if (scrollToTop) {
                    // When the filling_to_top view is visible the list scrolls to position 1
                    // instead of 0.
                    val filling = fragment.requireView().findViewById<RelativeLayout>(R.id.filling_to_top138)
                    if (filling.visibility == View.VISIBLE) {
                        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_all138).scrollToPosition(1)
                    } else {
                        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_all138).scrollToPosition(0)
                    }
                }
                // A fresh load resets the no-more-data flag left by an earlier empty page so
                // load-more works again.
                fragment.requireView().findViewById<MySmartRefreshLayout>(R.id.smart139).setNoMoreData(false)
                fragment.getBooksAdapter().replaceData(ConstrateUtils.toBooksModels2(response.booksByCondition))
            } else {
                // An appended page ends the load-more animation and adds to the adapter's existing
                // items.
                fragment.requireView().findViewById<MySmartRefreshLayout>(R.id.smart139).finishLoadMore()
                fragment.getBooksAdapter().addData(ConstrateUtils.toBooksModels2(response.booksByCondition))
            }
        }
    }

}
