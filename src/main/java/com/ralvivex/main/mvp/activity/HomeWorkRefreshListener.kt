package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/** Pull to refresh: the work and its comments load again (the comments' answer ends the refresh). */
class HomeWorkRefreshListener(private val activity: HomeWorkDetailActivty) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.resetComments()
    }
}
