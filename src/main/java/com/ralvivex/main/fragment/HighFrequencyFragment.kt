/*
 * Shows one level of a book series as a 3-column grid that grows by pages as the user scrolls. The
 * level comes from the arguments, the series id from the hosting SystemPictureBookDetailActivity.
 * pageNo is raised before each load-more request and lowered again if that request fails. An empty
 * first page shows the no-data image; an empty later page tells the refresh layout there is
 * nothing more to load. Tapping a book opens its detail screen with its id and cover.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import app.graphql.GetBooksBySeriesIdQuery

import com.ralvivex.main.R
import com.ralvivex.main.adapter.SystemBookAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.activity.SystemPictureBookDetailActivity
import com.ralvivex.main.mvp.bean.PictureBook

import kotlinx.android.synthetic.main.fragment_high_frequency.*

/**
 * 高频词
 * A simple [Fragment] subclass.
 */
class HighFrequencyFragment : BaseFragment() {

    private var booksAdapter: SystemBookAdapter? = null
    private var mHomePictureBookList: List<PictureBook>? = null
    // Pages are numbered from 1; 21 books per page fills seven rows of the 3-column grid.
    private var pageNo = 1
    private var pageSize = 21
    private var seriesLevelId = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_high_frequency, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback of 1 applies only when there are no arguments; a bundle without the key
        // makes Bundle.getInt return 0.
        seriesLevelId = arguments?.getInt("seriesLevelId") ?: 1

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setListener()
        // Loads the first page once the views and listeners are set up.
        http(false)
    }

    private fun http(isLoadMore: Boolean) {
        (activity as SystemPictureBookDetailActivity)?.let {
            // The series id is read from the host activity on every call; page, size and level
            // come from the fields.
            ApiClient.queryBooksBySeriesId(it.getSeriesId(), pageNo, pageSize, seriesLevelId, object : com.ralvivex.main.http.ApolloSubscriber<GetBooksBySeriesIdQuery.Data>() {
                override fun onFail(e: Exception) {
                    Log.i("aaaaaaaa", "aaaaaaaaaa")
                    // Rolling back makes the next load-more ask for the same page again: pageNo 2
                    // becomes 3 on scroll, the request fails, and it returns to 2.
                    if (isLoadMore) {
                        pageNo -= 1
                    }
                    // The rollback runs before this view check, so paging state stays consistent
                    // even if the view is already gone.
                    if (this@HighFrequencyFragment.view == null) return
                    if (isLoadMore) {
                        // finishLoadMore(false) ends the load-more animation as failed.
                        mySmartRefresh.finishLoadMore(false)
                    } else {
                        iv_no_data.visibility = View.VISIBLE
                    }
                }

                override fun OnSuccess(data: GetBooksBySeriesIdQuery.Data) {
                    if (this@HighFrequencyFragment.view == null) return
                    if (data.booksBySeriesId != null) {
                        // An empty page on the first load shows the placeholder; on load-more it
                        // ends loading and stops further load-more.
                        if (data.booksBySeriesId?.size == 0) {
                            if (!isLoadMore) {
                                iv_no_data.visibility = View.VISIBLE
                            } else {
                                mySmartRefresh.finishLoadMore().finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // Clears any earlier no-more-data state, hides the placeholder and
                            // appends the page to the adapter's existing items.
                            mySmartRefresh.setNoMoreData(false)
                            iv_no_data.visibility = View.GONE
                            booksAdapter?.addData(data.booksBySeriesId!!)
                            mySmartRefresh.finishLoadMore()
                        }
                    } else {
                        // A null list on the first load shows the placeholder; on load-more it
                        // only ends the animation, without marking no more data or rolling back
                        // pageNo.
                        if (!isLoadMore) {
                            iv_no_data.visibility = View.VISIBLE
                        } else {
                            mySmartRefresh.finishLoadMore()
                        }
                    }
                }
            })
        }
    }

    private fun initView() {
        //绘本列表
        mHomePictureBookList = ArrayList()
        booksAdapter = SystemBookAdapter()
        //布局管理器(纵向)
        recycler138.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        //绑定适配器
        recycler138.adapter = booksAdapter

        // Opens the detail screen with the id and cover of the tapped item's booksModel fragment.
        booksAdapter?.setOnItemClickListener { _, view, position ->
            Route.ToBookDetailActivity(
                activity,
                booksAdapter?.getItem(position)?.fragments()?.booksModel()?.id()!!,
                booksAdapter?.getItem(position)?.fragments()?.booksModel()?.cover()!!
            )
        }
    }

    private fun setListener() {
        // Auto load-more fires the listener when the list reaches the bottom.
        mySmartRefresh.setEnableAutoLoadMore(true)
        mySmartRefresh.setEnableHeaderTranslationContent(false)
        mySmartRefresh.setEnableOverScrollDrag(false)
        mySmartRefresh.setOnLoadMoreListener { refreshLayout ->
            pageNo += 1
            http(true)
        }
    }

}
