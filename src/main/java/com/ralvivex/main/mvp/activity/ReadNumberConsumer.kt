/*
 * Feeds reading records into the ReadNumberActivity list. A refresh replaces the adapter data when
 * it is non-null. A load-more appends a non-empty page and ends loading, but marks no more data
 * for a null or empty page.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.ReadBookDataBean
import com.ralvivex.main.view.MySmartRefreshLayout
import io.reactivex.functions.Consumer

internal class ReadNumberConsumer<T>(activity: ReadNumberActivity, refresh: Boolean) : Consumer<ReadBookDataBean> {
    private val activity: ReadNumberActivity = activity
    private val refresh: Boolean = refresh

    override fun accept(data: ReadBookDataBean) {
        // A result that arrives after the activity is destroyed is dropped before any view is
        // touched.
        if (activity.isDestroyed) {
            return
        }
        if (refresh) {
            // A null refresh result keeps the current list as it is.
            if (data.data != null) {
                activity.getAdapter().replaceData(data.data)
            }
        } else {
            if (data.data != null && data.data.size != 0) {
                activity.getAdapter().addData(data.data)
                activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            } else {
                activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        }

    }

}
