/*
 * Drives paging for LeaveRecordActivity: a refresh restarts at page 1 and a load-more advances
 * pageIndex, and both request that page through the presenter and set loadMore.
 */
package com.evtaza.hkclass.ui.user.leave

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LeaveRecordRefreshListener(private val activity: LeaveRecordActivity) :
    OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageIndex = 1
        activity.presenter?.showStatus(activity.pageIndex)
        activity.loadMore = true
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageIndex advances even when presenter is null, and then no request is made for that
        // page.
        activity.pageIndex++
        activity.presenter?.showStatus(activity.pageIndex)
        activity.loadMore = true
    }
}
