package com.ralvivex.main.mvp.activity

import app.graphql.DifficultyAndBooksQuery
import app.graphql.GetTraceReadBooksQuery
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SelectBookLoadMoreListener(private val activity: SelectBookActivity) :
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        val page = SelectBookActivity.getPage(activity)+1
        SelectBookActivity.setPage(activity, page)
        if(activity.getMode()==2){
            val booksList = SelectBookActivity.getRecentBooks(activity)
            val level = (booksList[SelectBookActivity.getSelectedPosition(activity)] as DifficultyAndBooksQuery.DifficultyListItem).fragments().difficultyModel().id()
            SelectBookActivity.loadBooksByLevel(activity, true,level?:1)
        }else{
            val booksList = SelectBookActivity.getBookLevels(activity)
            val level = (booksList[SelectBookActivity.getSelectedPosition(activity)] as GetTraceReadBooksQuery.DifficultyListItem).fragments().difficultyModel().id()
            SelectBookActivity.loadBookPage(activity, true,level?:1)
        }
    }
}
