/*
 * Handles a tap on a child view of a book row. It opens the publish-task screen with that book's
 * cover, name and vip flag, plus an id that depends on the activity's mode.
 */
package com.ralvivex.main.mvp.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.app.Route

class BookItemChildClickListener(private val activity: SelectBookActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bookItem = SelectBookActivity.getBooksAdapter(activity).getItem(position)!!
        val cover = bookItem.cover
        val title = bookItem.name
        // Mode 1 uses the trace-read id and any other mode uses the book's own id; if that id is
        // null, nothing opens.
        val id = if (activity.mode == 1) bookItem.traceReadId else bookItem.id
        if (id != null)
            Route.ToPublishTaskActivity(activity, cover, title, activity.mode, activity.groupId, id, "Level 1", bookItem.vip)
    }

}
