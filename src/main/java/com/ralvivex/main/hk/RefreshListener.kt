package com.ralvivex.main.hk

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh of the preview lessons: starts again from page 1.
 */
class RefreshListener(private val fragment: HkLessonPreviewFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.initData()
    }
}
