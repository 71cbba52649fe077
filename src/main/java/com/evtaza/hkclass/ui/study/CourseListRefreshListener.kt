/*
 * Forwards pull-to-refresh and load-more gestures to the activity: each sets the page number and
 * the loading flag, then calls loadData.
 */
package com.evtaza.hkclass.ui.study

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CourseListRefreshListener(private val activity: CourseListActivity) : OnRefreshLoadMoreListener {
    /**
     * Resets paging to the first page and loads it again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageNo = 1
        activity.isLoading = true
        activity.loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This moves one page past the last request, so page 2 becomes 3 before loadData runs.
        activity.pageNo += 1
        activity.isLoading = true
        activity.loadData()
    }
}
