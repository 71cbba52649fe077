/*
 * Applies one page of share-list results to the forward activity's list and ends the pull gesture
 * that asked for it. isRefresh is fixed at construction. When it is true, the adapter's data is
 * replaced and the refresh indicator closed; otherwise the page is appended and the load-more
 * indicator closed.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.ShareListBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable

class ForwardListCallback(private val activity: ForwardActivity,
                          private val isRefresh: Boolean,
                          disposable: CompositeDisposable) : BaseApiObserver<ShareListBean>(disposable) {

    override fun onSuccess(bean: ShareListBean?) {
        // With a null bean neither finish call is reached, so the indicator stays as it was.
        if (bean != null) {
            if (isRefresh) {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                // replaceData drops earlier pages, so after a refresh the list holds only this
                // page.
                activity.adapter?.replaceData(bean.data)
            } else {
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                activity.adapter?.addData(bean.data)
            }
        }
    }

    /**
     * Calls the same layout method as the branch of onSuccess that matches whether a refresh or
     * a load-more was running.
     */
    override fun onFailure(msg: String?, e: Throwable?) {
        if (isRefresh) {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }
}
