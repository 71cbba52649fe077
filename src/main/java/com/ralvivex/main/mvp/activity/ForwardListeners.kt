package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** Pull to refresh: the shared list starts again from page 1. */
class ForwardRefreshListener(private val activity: ForwardActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.loadShares(true, activity.pageSize, activity.page)
    }
}

/** Loading more: the next page of shares is appended. */
class ForwardLoadMoreListener(private val activity: ForwardActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.page++
        activity.loadShares(false, activity.pageSize, activity.page)
    }
}
