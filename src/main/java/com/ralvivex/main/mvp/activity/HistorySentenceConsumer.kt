/*
 * Applies one page of history sentences to the activity's list and its SmartRefreshLayout. With
 * isLoadMore true it replaces the list and ends a refresh. With false it appends and ends a
 * load-more, or marks that there is no more data when the page is empty.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.HistoryDaySentenceBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.functions.Consumer

internal class HistorySentenceConsumer<T>(private val activity: EveryDayLessonActivity, private val isLoadMore: Boolean) : Consumer<HistoryDaySentenceBean> {

    override fun accept(data: HistoryDaySentenceBean) {
        if (isLoadMore) {
            if (!data.data.isEmpty()) {
                // Clearing before addAll makes this branch a replace, and an empty page leaves the
                // old list on screen.
                activity.historyList.clear()
                activity.historyList.addAll(data.data)
                activity.historyCourseAdapter?.notifyDataSetChanged()
                activity.findViewById<TextView>(R.id.tv_more_sentence).visibility = View.VISIBLE
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout128).setNoMoreData(false)
            }
            // This sits outside the emptiness check, so the refresh indicator stops even when no
            // items come back.
            activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout128).finishRefresh()
        } else {
            if (!data.data.isEmpty()) {
                activity.historyList.addAll(data.data)
                activity.historyCourseAdapter?.notifyDataSetChanged()
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout128).finishLoadMore()
            } else {
                activity.findViewById<TextView>(R.id.tv_more_sentence).visibility = View.GONE
                activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout128).finishLoadMoreWithNoMoreData()
            }
        }
    }
}
