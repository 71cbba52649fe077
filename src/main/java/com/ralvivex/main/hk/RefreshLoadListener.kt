package com.ralvivex.main.hk

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Review lessons: a refresh starts again from page 1, a load-more asks for the next page
 * (CourseListSubscriber steps back if that page fails).
 */
class RefreshLoadListener(private val fragment: HkLessonReviewFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.pageIndex = 1
        fragment.initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.pageIndex += 1
        fragment.initData()
    }
}
