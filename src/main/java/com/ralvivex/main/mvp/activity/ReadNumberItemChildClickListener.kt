/*
 * Handles item-child clicks in the ReadNumberActivity list. A tap on a picture-book row opens the
 * book detail screen with the item's id and its cover URL, prefixed by ApiClient.prependUrlPrefix.
 */
package com.ralvivex.main.mvp.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient

internal class ReadNumberItemChildClickListener(private val activity: ReadNumberActivity): OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.rl_row_home_picture_book -> {
                val cell = activity.getAdapter().getItem(position)
                // Only an id of exactly 0 is skipped. A null item passes this check, and its id
                // argument then falls back to 0.
                if (cell?.id != 0) {
                    Route.ToBookDetailActivity(
                        activity,
                        activity.getAdapter().getItem(position)?.id?:0,
                        ApiClient.prependUrlPrefix(activity.getAdapter().getItem(position)?.cover)
                    )
                }
            }
        }
    }
}
