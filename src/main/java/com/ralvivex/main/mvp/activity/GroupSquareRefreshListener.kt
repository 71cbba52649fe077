package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** Pull to refresh: the group square starts again from page 1. */
class GroupSquareRefreshListener(private val activity: GroupSquareActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageNo = 1
        activity.loadGroups(false)
    }
}
