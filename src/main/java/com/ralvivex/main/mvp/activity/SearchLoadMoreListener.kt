package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/** The next page of the group book search is loaded at the end of the list. */
internal class SearchLoadMoreListener(private val activity: SearchGroupBookActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.pageIndex++
        activity.loadBooks(true, "", activity.keyword)
    }
}
