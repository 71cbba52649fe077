package com.evtaza.hkclass.ui.study

import com.scwang.smart.refresh.layout.a.f
import com.scwang.smart.refresh.layout.b.h

class CourseListRefreshListener(private val activity: CourseListActivity) : h {
    /**
     * Resets paging to the first page and flags a load in progress.
     */
    override fun a(refreshLayout: f) {
        activity.pageNo = 1
        activity.isLoading = true
    }

    override fun b(refreshLayout: f) {
        activity.pageNo += 1
        activity.isLoading = true
    }
}
