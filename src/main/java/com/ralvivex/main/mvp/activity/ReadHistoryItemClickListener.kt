/*
 * Opens the book detail screen for the tapped row of the reading-history list, using the item
 * taken from the activity's history adapter at the clicked position.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient

class ReadHistoryItemClickListener(private val activity: MyBookShrefActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item comes from the activity's history adapter rather than the adapter argument. The
        // !! throws if that adapter or item is null, or if contentId is null.
        val itemList = MyBookShrefActivity.triggerHistoryAdapter(activity)?.getItem(position)
        //跳转书籍详情
        Route.ToBookDetailActivity(activity, itemList?.contentId!!, ApiClient.prependUrlPrefix(itemList.cover))
    }
}
