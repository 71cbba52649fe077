/*
 * Loads the next page of books on pull-up. It increments the activity's page counter first, then
 * reloads using the difficulty id of the selected level.
 */
package com.ralvivex.main.mvp.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SelectBookLoadMoreListener(private val activity: SelectBookActivity) :
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        val page = activity.page+1
        activity.page = page
        // Mode 2 takes the level from recentBooks and calls loadBooksByLevel; any other mode uses
        // bookLevels and loadBookPage, and both default a null id to 1.
        if(activity.mode==2){
            val booksList = activity.recentBooks
            val level = booksList[activity.selectedPosition].fragments().difficultyModel().id()
            activity.loadBooksByLevel(true, level?:1)
        }else{
            val booksList = activity.bookLevels
            val level = booksList[activity.selectedPosition].fragments().difficultyModel().id()
            activity.loadBookPage(true, level?:1)
        }
    }
}
