/*
 * Opens the detail screen for a tapped recommended book, then finishes the current detail
 * activity.
 */
package com.ralvivex.main.shop.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient

internal class BookItemClickListener(val activity: BookDetailActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Does nothing when the adapter is null or the item or its id is missing.
        val item = activity.recAdapter ?.getItem(position)
        val id: Int? = item?.id
        if (item != null && id != null) {
            // The cover path is prefixed by ApiClient before being passed on.
            Route.ToBookDetailActivity(
                activity, id, ApiClient.prependUrlPrefix(
                    item.cover
                )
            )
            activity.finish()
        }
    }
}
