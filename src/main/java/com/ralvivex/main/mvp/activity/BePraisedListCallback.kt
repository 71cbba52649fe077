/*
 * Handles the reply to a likes-list request, and the refresh flag fixed at construction decides
 * its path. On a refresh the data replaces the adapter's rows and ends the pull-to-refresh.
 * Otherwise it is appended and ends the load-more.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.LikeListBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable

class BePraisedListCallback(private val activity: BePraisedActivity, private val refresh: Boolean, disposable: CompositeDisposable) : BaseApiObserver<LikeListBean>(disposable) {

    override fun onSuccess(bean: LikeListBean?) {
        bean?.let {
            if (refresh) {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                // When the adapter lookup returns null the rows are dropped, but the refresh
                // indicator has already been stopped.
                BePraisedActivity.getAdapter(activity)?.replaceData(it.data)
            } else {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                BePraisedActivity.getAdapter(activity)?.addData(it.data)
            }
        }
    }

    override fun onFailure(message: String?, throwable: Throwable?) {
        // Failure ends the refresh or the load-more that asked.
        if (refresh) {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }
}
