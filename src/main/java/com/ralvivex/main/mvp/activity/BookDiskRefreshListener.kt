package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pull to refresh on the book disk: loads page 1 again, replacing the list.
 */
class BookDiskRefreshListener(private val activity: BookDiskActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.requestBooks(true)
    }
}
