/*
 * Handles level-title taps in SelectBookActivity the same way as the book-level listener. The
 * difference is that title entries are GetTraceReadBooksQuery items and books are fetched with
 * loadBookPage. The selected flag moves from the old position to the new one, the list recenters
 * and refreshes, and paging restarts at 1.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.graphql.GetTraceReadBooksQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.SelectLevelAdapter
import com.ralvivex.main.m.SelectItemModel

internal class SelectBookTitleClickListener(
        private val activity: SelectBookActivity,
        private val listData: ArrayList<Any>,
        private val recyclerView: RecyclerView,
        private val adapter: SelectLevelAdapter,
        private val title: List<Any>
) : OnItemChildClickListener {
    /**
     * The adapter parameter shadows the field, so the type check below tests the clicked adapter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.title173) {
            (listData[activity.selectedPosition] as SelectItemModel).setSel(false)
            activity.selectedPosition = position
            (listData[position] as SelectItemModel).setSel(true)
            if (adapter is SelectLevelAdapter) {
                activity.scrollToCenter(recyclerView, adapter, position)
            }
            // this.adapter is the stored SelectLevelAdapter, which is refreshed whichever adapter
            // reported the click.
            this.adapter.notifyDataSetChanged()
            activity.page = 1
            // Index selectedPosition of title must match the tapped row in listData.
            val levelId = (title[activity.selectedPosition] as GetTraceReadBooksQuery.DifficultyListItem).fragments().difficultyModel().id()!!
            activity.loadBookPage(false, levelId)
        }
    }

}
