package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** Pull to refresh on the group book search: the first page of the keyword is asked again. */
internal class SearchGroupBookRefreshListener(private val activity: SearchGroupBookActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageIndex = 1
        activity.loadBooks(false, "", activity.keyword)
    }
}
