/*
 * Lists cloud books that match a search term, one page of pageSize items at a time, with pull to
 * refresh and load more. http sends the request through ApiClient.queryCloudBooksByCondition and
 * either replaces or appends adapter data when the result arrives. It also stores the term in
 * searchContent, so the refresh and load more listeners repeat the last search. onActivityCreated
 * creates mAdapter and attaches the listeners, so http needs to run after it; earlier results
 * would reach a null adapter and be dropped.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.graphql.GetCloudBooksByConditionQuery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.BookDiskAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_disk_book.*

class DiskBookFragment : BaseFragment(), OnItemClickListener {

    private fun setListener() {
        smartRefreshLayout.run {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    http(true, searchContent)
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request, and onFail steps it back. For
                    // example, after page 2 a failed load of page 3 leaves pageNo at 2, so the
                    // next pull asks for page 3 again.
                    pageNo++
                    http(false, searchContent)
                }
            })
        }
    }

    private var searchContent = ""

    fun http(isRefresh: Boolean, name: String) {
        if (isRefresh) {
            pageNo = 1
        }
        searchContent = name
        ApiClient.queryCloudBooksByCondition(name, pageNo, pageSize, object : ApolloSubscriber<GetCloudBooksByConditionQuery.Data>() {
            override fun OnSuccess(data: GetCloudBooksByConditionQuery.Data) {
                data.cloudBooksByCondition2?.run {
                    if (isRefresh) {
                        mAdapter?.replaceData(CommonUtils.toBooksModels7(this))
                        // A refresh clears any earlier no-more-data state so paging can resume.
                        smartRefreshLayout.setNoMoreData(false)
                        smartRefreshLayout.finishRefresh()
                    } else {
                        // An empty page marks the list as finished; finishLoadMore still runs
                        // after it.
                        if (size == 0) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mAdapter?.addData(CommonUtils.toBooksModels7(this))
                        }
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            }

            override fun onFail(e: Exception) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh()
                } else {
                    pageNo--
                    smartRefreshLayout.finishLoadMore()
                }
            }
        })
    }

    private var pageNo = 1
    private var pageSize = 10

    private var mAdapter: BookDiskAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = BookDiskAdapter()
        recyclerView.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        // The adapter shows this view whenever it holds no items, for example after a search with
        // no results.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.search_empty_view, null)
        mAdapter?.setEmptyView(emptyView)

        mAdapter?.setOnItemClickListener(this)
        setListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_disk_book, container, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items with id 0 are not opened. Otherwise the detail screen receives the id and the
        // cover with prependUrlPrefix applied.
        if (mAdapter?.getItem(position)?.id != 0) {
            Route.ToBookDetailActivity(activity, mAdapter?.getItem(position)?.id!!,  ApiClient.prependUrlPrefix(mAdapter?.getItem(position)?.cover))
        }
    }

}
