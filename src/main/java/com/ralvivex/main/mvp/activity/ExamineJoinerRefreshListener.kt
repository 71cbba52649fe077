package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** Pull to refresh: the requests to join load again from the start. */
class ExamineJoinerRefreshListener(private val activity: GroupExamineJoinerActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadPendencies(false, true)
    }
}
