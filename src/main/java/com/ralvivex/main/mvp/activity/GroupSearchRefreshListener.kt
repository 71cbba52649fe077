package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** Pull to refresh: the search runs again from page 1 with the current keyword. */
class GroupSearchRefreshListener(private val activity: GroupSearchActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageIndex = 1
        activity.searchGroups(false, activity.keyword, "")
    }
}
