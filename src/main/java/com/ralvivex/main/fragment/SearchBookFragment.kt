/*
 * Runs a paged text search for books through a GraphQL query and shows the results in a
 * BaseQuickAdapter list that has an empty view. Nothing is fetched when the fragment is created.
 * The public http method starts a search, and it stores the text in searchContent so that later
 * refresh and load-more swipes repeat the same query. Each response goes through
 * CommonUtils.toBooksModels10 and then either replaces the adapter data on refresh or is appended
 * on load-more. Tapping a row whose id is not 0 opens book details with the cover URL passed
 * through prependUrlPrefix.
 */
package com.ralvivex.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql.BooksByConditionQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralvivex.main.R
import com.ralvivex.main.adapter.SearchPictureBookAdapter
import com.ralvivex.main.app.Route
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.BooksModel
import com.ralvivex.main.utils.CommonUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.ArrayList

class SearchBookFragment : BaseFragment(), OnItemClickListener {
  private var mAdapter: SearchPictureBookAdapter? = null
  /**
   * This is only the adapter's initial data. Later changes go through replaceData and addData on
   * the adapter.
   */
  private var mMorePictureBook: List<BooksModel> = ArrayList()
  private var pageNo = 1
  /**
   * Each page asks for 20 books.
   */
  private var pageSize = 20
  /**
   * Holds the last text given to http. It stays empty until http is first called, so a swipe
   * before any search queries with an empty string.
   */
  private var searchContent = ""

  private fun setListener() {
    //刷新
    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener {
      // Refresh and load-more reuse the stored searchContent rather than any new input.
      override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        http(true, searchContent)
      }
    })
    //加载
    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        http(false, searchContent)
      }
    })
  }

  /**
   * A refresh forces pageNo back to 1, so callers need not reset it. Every call overwrites
   * searchContent with name.
   */
  fun http(isRefresh: Boolean, name: String) {
    if (isRefresh) {
      pageNo = 1
    }
    searchContent = name
    ApiClient.queryBooksByCondition(
      searchContent,
      "",
      pageNo,
      pageSize,
      object : ApolloSubscriber<BooksByConditionQuery.Data>() {
        override fun OnSuccess(response: BooksByConditionQuery.Data) {
          // A null result list adds no rows.
          if (response.booksByCondition3 != null) {
            // On refresh, all rows are replaced and load-more is enabled again before the spinner
            // stops.
            if (isRefresh) {
              if (mAdapter != null) {
                mAdapter?.replaceData(
                  CommonUtils.toBooksModels10(
                    response.booksByCondition3
                  )
                )
              }
              requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setNoMoreData(false)
              this@SearchBookFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            } else {
              // An empty later page switches the footer to no-more-data. Otherwise the rows are
              // appended.
              if (response.booksByCondition3 != null && response.booksByCondition3?.size == 0) {
                this@SearchBookFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
              } else {
                if (mAdapter != null) {
                  mAdapter?.addData(
                    CommonUtils.toBooksModels10(
                      response.booksByCondition3
                    )
                  )
                }
              }
              // Closes the load-more on both paths of the branch above.
              this@SearchBookFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            }
          } else if (isRefresh) {
            this@SearchBookFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
          } else {
            this@SearchBookFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
          }
        }

        override fun onFail(e: Exception) {
          if (isRefresh) {
            this@SearchBookFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
          } else {
            // Undoes the increment from onLoadMore, so a retry asks for the same page.
            pageNo--
            this@SearchBookFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
          }
        }
      })
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The adapter is created here, so a call to http before this point finds mAdapter null and
    // adds no rows.
    mAdapter = SearchPictureBookAdapter(R.layout.row_more_picture_book, mMorePictureBook)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
      LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    // BaseQuickAdapter shows this view whenever its data is empty: before the first search and
    // after a search with no hits.
    val searchEmptyView = LayoutInflater.from(activity).inflate(R.layout.search_empty_view, null)
    mAdapter?.setEmptyView(searchEmptyView)
    mAdapter?.setOnItemClickListener(this)
    setListener()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_disk_book, container, false)
  }

  override fun onItemClick(
    adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
    view: View,
    position: Int
  ) {
    // Rows with id 0 are not opened.
    if (mAdapter?.getItem(position)?.id != 0) {
      Route.ToBookDetailActivity(
        activity,
        mAdapter?.getItem(position)?.id!!,
        ApiClient.prependUrlPrefix(mAdapter?.getItem(position)?.cover)
      )
    }
  }
}
