/*
 * Applies one page of donate records from a GraphQL query to the list in DonateRecordActivity. The
 * isRefresh flag, fixed when the callback is built, picks the path. A refresh replaces the adapter
 * contents and shows or hides the empty image. A load-more appends the records and closes the
 * refresh layout's footer state.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import app.graphql.GetDonateRecordByUserIdQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.view.MySmartRefreshLayout

class DonateRecordCallback
    (private val mActivity: DonateRecordActivity, private val isRefresh: Boolean) :
    ApolloSubscriber<GetDonateRecordByUserIdQuery.Data>() {
    override fun OnSuccess(data: GetDonateRecordByUserIdQuery.Data) {
        if (isRefresh) {
            // A null or empty list shows the empty image.
            if (data.donateRecords == null || data.donateRecords!!.size == 0) {
                val empty: ImageView = mActivity.findViewById(R.id.empty_view)
                empty.visibility = View.VISIBLE
            } else {
                val empty: ImageView = mActivity.findViewById(R.id.empty_view)
                empty.visibility = View.GONE
                // replaceData swaps the whole list, so rows from earlier pages are dropped on a
                // refresh.
                mActivity.getAdapter()!!.replaceData(data.donateRecords!!)
                val smartRefresh: MySmartRefreshLayout = mActivity.findViewById(R.id.smartRefresh138)
                // Clears any earlier no-more-data state so that load-more works again after a
                // refresh.
                smartRefresh.setNoMoreData(false)
            }
        } else {
            if (data.donateRecords == null || data.donateRecords!!.size == 0) {
                val smartRefresh: MySmartRefreshLayout = mActivity.findViewById(R.id.smartRefresh138)
                // An empty page during load-more marks the end, so the layout stops asking for
                // more pages.
                smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mActivity.getAdapter()!!.addData(data.donateRecords!!)
                val smartRefresh: MySmartRefreshLayout = mActivity.findViewById(R.id.smartRefresh138)
                smartRefresh.finishLoadMore()
            }
        }
    }

    override fun onFail(exception: Exception) {}
}
