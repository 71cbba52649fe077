package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * Load more on the book disk: asks for the next page, appended to the list.
 */
class BookDiskLoadMoreListener(private val activity: BookDiskActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.page++
        activity.requestBooks(false)
    }
}
