package com.ralvivex.main.hk

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh of the picture book home: reloads from page 1 with the notice count.
 */
class PictureBookRefreshListener(private val fragment: HKPictureBookFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.refresh()
    }
}
