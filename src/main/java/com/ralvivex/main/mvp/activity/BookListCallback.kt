/*
 * Handles the result of the book-series list query for SystemBookChooseActivity, reaching that
 * activity's state through its static accessors. Both success and failure dismiss the activity's
 * dialog first. On success, each series is appended to the activity's book list, the adapter
 * receives the list, and a new BannerScaleHelper is attached to the RecyclerView. The helper
 * starts at the series whose id matches the one saved in preferences.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import app.graphql.GetSeriesListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.view.gallery.BannerRecyclerView
import com.ralvivex.main.view.gallery.BannerScaleHelper
import com.jalmetro.common.utils.Preference

class BookListCallback internal constructor(private val activity: SystemBookChooseActivity) : ApolloSubscriber<GetSeriesListQuery.Data>() {
    /**
     * 成功回调结果
     */
    override fun OnSuccess(response: GetSeriesListQuery.Data) {
        SystemBookChooseActivity.getDialog(activity).dismiss()
        // The !! throws if the response has no series list.
        val items = response.bookSeriesList!!
        var showPosition = 0
        var i = 0
        val size = items.size
        while (i < size) {
            val seriesId = items[i]
                    .fragments
                    .bookSeries()
                    .id()
            val preference = Preference.getInstance()
            val position = preference.getBookSeriesId()
            // When more than one series matches, the last match wins, and with no match the start
            // stays at 0. For example, if the saved id matches the item at index 2, the helper
            // starts at position 2.
            if (seriesId != null && seriesId == position) {
                showPosition = i
            }
            // Appends to whatever the list already holds; nothing here clears it first.
            SystemBookChooseActivity.getBooks(activity).add(items[i]
                    .fragments
                    .bookSeries())
            i++
        }
        SystemBookChooseActivity.getAdapter(activity)?.setList(SystemBookChooseActivity.getBooks(activity))
        // The scale helper is created and attached only when there is at least one book.
        if (SystemBookChooseActivity.getBooks(activity).size != 0) {
            SystemBookChooseActivity.setScaleHelper(activity, BannerScaleHelper())
            SystemBookChooseActivity.getScaleHelper(activity)?.setFirstItemPos(showPosition) //设置起始位置
            SystemBookChooseActivity.getScaleHelper(activity)?.attachToRecyclerView(activity.findViewById<View>(R.id.recyclerView) as BannerRecyclerView)
        }
    }

    /**
     * 失败回调结果
     */
    override fun onFail(e: Exception) {
        SystemBookChooseActivity.getDialog(activity).dismiss()
    }
}
