/*
 * Handles taps on the title child in the status, sort and subject filter lists. Type 2 selects
 * status, 3 selects sort, and any other value selects theme. Each branch logs an analytics event,
 * scrolls the tapped item into view, clears the old selection flag and stores the new index in the
 * fragment's home select bean. The tapped item is then flagged and the first page is reloaded.
 */
package com.ralvivex.main.hk

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.graphql.BookSeriesListQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.adapter.SelectItemAdapter
import com.ralvivex.main.m.SelectItemModel

class SelectItemClickListener(
    private val fragment: HKPictureBookFragment,
    private val type: Int,
    private val recyclerView: RecyclerView,
    private val listData: ArrayList<SelectItemModel>,
    private val adapter: SelectItemAdapter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.title173) {
            when (type) {
                // Each branch clears the flag at the index held by the bean field for this type,
                // so listData must be the list those indexes refer to.
                2 -> {
                    fragment.callOnUmengEvent("v2_home_all_status")
                    if (adapter is SelectItemAdapter) {
                        fragment.callSmoothScrollToPosition(recyclerView, adapter, position)
                    }
                    listData[fragment.getHomeSelectBean().state].isSel = false
                    fragment.getHomeSelectBean().state = position
                }
                3 -> {
                    fragment.callOnUmengEvent("v2_home_all_sort")
                    if (adapter is SelectItemAdapter) {
                        fragment.callSmoothScrollToPosition(recyclerView, adapter, position)
                    }
                    listData[fragment.getHomeSelectBean().sort].isSel = false
                    fragment.getHomeSelectBean().sort = position
                }
                else -> {
                    // Any type other than 2 or 3, including unexpected values, is treated as the
                    // subject filter.
                    fragment.callOnUmengEvent("v2_home_all_subject")
                    if (adapter is SelectItemAdapter) {
                        fragment.callSmoothScrollToPosition(recyclerView, adapter, position)
                    }
                    listData[fragment.getHomeSelectBean().theme].isSel = false
                    fragment.getHomeSelectBean().theme = position
                }
            }
            //更改选中的条目
            listData[position].isSel = true
            // The listener's own adapter is refreshed here, not the adapter argument.
            this.adapter.notifyDataSetChanged()
            // Without difficulty options there is no id to query with, so the selection changes
            // visually but nothing reloads. Only state and sort are passed; the theme index is
            // stored in the bean but not given to this call, and the last argument is false,
            // unlike DifficultyClickListener.
            if (fragment.getHomeSelectBean().difficultyList.size > 0) {
                fragment.setPageIndex(1)
                fragment.callHttpMore(
                    false,(fragment.getHomeSelectBean().difficultyList[fragment.getHomeSelectBean().difficulty] as BookSeriesListQuery.GetDifficultyList).fragments().difficultyModel().id()!!,
                    fragment.getHomeSelectBean().state,
                    fragment.getHomeSelectBean().sort, false
                )
            }
        }
    }


}
