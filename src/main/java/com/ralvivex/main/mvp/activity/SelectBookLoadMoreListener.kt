package com.ralvivex.main.mvp.activity

import app.graphql.DifficultyAndBooksQuery
import app.graphql.GetTraceReadBooksQuery
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SelectBookLoadMoreListener(private val activity: SelectBookActivity) :
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        val page = activity.page+1
        activity.page = page
        if(activity.mode==2){
            val booksList = activity.recentBooks
            val level = (booksList[activity.selectedPosition] as DifficultyAndBooksQuery.DifficultyListItem).fragments().difficultyModel().id()
            activity.loadBooksByLevel(true, level?:1)
        }else{
            val booksList = activity.bookLevels
            val level = (booksList[activity.selectedPosition] as GetTraceReadBooksQuery.DifficultyListItem).fragments().difficultyModel().id()
            activity.loadBookPage(true, level?:1)
        }
    }
}
