package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** Loading more: the next page of past tasks, until an empty page has marked the end. */
class HistoricalTaskLoadMoreListener(private val activity: GroupHistoricalTaskActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (activity.page < activity.totalCount) {
            activity.page++
            activity.loadTasks(activity.page, true)
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.refresh164).finishLoadMoreWithNoMoreData()
        }
    }
}

/** Pull to refresh: the past tasks load again from page 1. */
class HistoricalTaskRefreshListener(private val activity: GroupHistoricalTaskActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.totalCount = 100000
        activity.loadTasks(activity.page, false)
    }
}
