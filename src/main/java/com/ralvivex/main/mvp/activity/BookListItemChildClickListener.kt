/*
 * Opens the book-list detail screen when a child view of a row in the recommend list is clicked,
 * passing the row's book list id and 0.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.app.Route

internal class BookListItemChildClickListener(private val activity: BookListListActivity):OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = activity.getRecommendAdapter().getItem(i)
        val bookListModel = item?.fragments()?.bookListModel()
        // The !! throws a NullPointerException if the item, its fragments, its model or the id is
        // null.
        val bookListQqid = bookListModel?.id()!!
        Route.ToBookListDetailActivity(activity,bookListQqid,0)
    }
}
