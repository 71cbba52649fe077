/*
 * Pages the order list of MyOrderActivity: a pull-to-refresh resets pageNum to 1 and a load-more
 * adds one. Both request that page from the presenter, if it is set, and set refreshEnabled.
 */
package com.evtaza.hkclass.ui.user

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyOrderRefreshListener(private val activity: MyOrderActivity) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageNum = 1
        activity.presenter?.showTotalCount(activity.pageNum)
        activity.refreshEnabled = true
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.pageNum = activity.pageNum + 1
        activity.presenter?.showTotalCount(activity.pageNum)
        activity.refreshEnabled = true

    }
}
