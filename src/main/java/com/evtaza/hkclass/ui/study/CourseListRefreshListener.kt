package com.evtaza.hkclass.ui.study

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CourseListRefreshListener(private val activity: CourseListActivity) : OnRefreshLoadMoreListener {
    /**
     * Resets paging to the first page and flags a load in progress.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageNo = 1
        activity.isLoading = true
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.pageNo += 1
        activity.isLoading = true
    }
}
