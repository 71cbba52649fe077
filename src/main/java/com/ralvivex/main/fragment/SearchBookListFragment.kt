/*
 * Shows paged book-list search results with pull-to-refresh and load-more. http queries one page
 * for a search text. On success, a refresh replaces the adapter data and a load-more appends to
 * it, and each path closes its own indicator. pageNo and searchContent are shared with the swipe
 * listeners, so gestures repeat the last search. onActivityCreated builds the adapter and
 * listeners and must run before any result arrives.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.graphql.BookCloudListListQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.SearchBookListAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import kotlinx.android.synthetic.main.fragment_book_list_disk.*

class SearchBookListFragment : BaseFragment(), OnItemChildClickListener {
    // Last text passed to http; the refresh and load-more gestures reuse it.
    private var searchContent: String = ""
    private var mAdapter: SearchBookListAdapter? = null
    // 1-based page sent to the query. A refresh resets it to 1, a load-more advances it, and a
    // failed load-more steps it back.
    private var pageNo = 1
    private var pageSize = 20

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_book_list_disk, container, false)
    }

    private fun setListener() {
        smartRefreshLayout.setOnRefreshListener {
            pageNo = 1
            http(true, searchContent)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            pageNo += 1
            http(false, searchContent)
        }
    }

    // isRefresh resets pageNo to 1 whatever its value. For example, after three load-mores pageNo
    // is 4, and a new search with isRefresh true asks for page 1.
    fun http(isRefresh: Boolean, name: String) {
        if (isRefresh) {
            pageNo = 1
        }
        searchContent = name
        ApiClient.queryBookList(name,"bookList",pageNo, pageSize,object : ApolloSubscriber<BookCloudListListQuery.Data>() {
            override fun OnSuccess(response: BookCloudListListQuery.Data) {
                response.bookCloudListList?.let {
                    if (isRefresh) {
                        mAdapter?.replaceData(it)
                        smartRefreshLayout.setNoMoreData(false)
                        smartRefreshLayout.finishRefresh()
                    }else {
                        // An empty page on load-more marks the list as ended, so the footer shows
                        // that no more data is left.
                        if (it.size == 0) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }else {
                            mAdapter?.addData(it)
                        }
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            }

            override fun onFail(e: Exception) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh()
                } else {
                    // Undoes the increment from the load-more listener so the next attempt asks
                    // for the same page. The check keeps pageNo at least 1.
                    if (pageNo > 1) {
                        pageNo -= 1
                    }
                    smartRefreshLayout.finishLoadMore()
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = SearchBookListAdapter()
        // Only taps on these two child ids reach onItemChildClick.
        mAdapter!!.addChildClickViewIds(R.id.rl_share143, R.id.root)
        recyclerView.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemChildClickListener(this)
        val view = LayoutInflater.from(activity).inflate(R.layout.search_empty_view, null)
        mAdapter!!.setEmptyView(view)
        setListener()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val result = mAdapter?.getItem(position)
        val bookListModel = result?.fragments()?.bookListModel()
        // A missing item or model falls back to id 0.
        val bookListId = bookListModel?.id() ?: 0
        when (view.id) {
            R.id.root -> {
                Route.ToBookListDetailActivity(activity, bookListId,0)
            }
            R.id.rl_share143 ->{
            }
        }
    }
}
