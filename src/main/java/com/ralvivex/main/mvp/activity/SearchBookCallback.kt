/*
 * Handles the result of a book search by condition for SearchGroupBookActivity. isLoadMore says
 * whether the request was a pull-up page load or a refresh or first query. It picks which finish
 * call the refresh layout gets, and whether results are appended to the adapter or replace its
 * contents.
 */
package com.ralvivex.main.mvp.activity

import android.util.Log
import android.view.View
import app.graphql.BooksByConditionQuery.Data
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.mvp.bean.BooksModel
import com.ralvivex.main.utils.CommonUtils as ConstrateUtils
import com.ralvivex.main.view.MySmartRefreshLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 条件筛选结果监听器
 */
class SearchBookCallback(
    private val activity: SearchGroupBookActivity,
    private val isLoadMore: Boolean
) : ApolloSubscriber<Data>() {

    /**
     * Ends the loading indicator on the matching side of the refresh layout, marked as failed.
     */
    override fun onFail(e: Exception) {
        Log.i("aaaaaaa", "aaaaa")
        val refreshLayout = activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121)
        if (isLoadMore) {
            refreshLayout.finishLoadMore(false)
        } else {
            refreshLayout.finishRefresh(false)
        }
    }

    /**
     * A null booksByCondition leaves the whole UI untouched, including the refresh indicator.
     */
    override fun OnSuccess(response: Data) {
        //返回的图书列表需要转为BooksModel列表
        if (response.booksByCondition != null) {
            activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout121).visibility = View.GONE
            activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).visibility = View.VISIBLE
            // An empty page on load-more marks the list as having no more data. On a refresh, it
            // clears the adapter to an empty list.
            if (response.booksByCondition?.size!! == 0) {//没有更多数据
                if (isLoadMore) {
                    activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).finishLoadMoreWithNoMoreData()
                } else {
                    val arrayList = ArrayList<BooksModel>()
                    activity.adapter?.replaceData(arrayList)
                }
            } else {
                if (isLoadMore) {//上拉加载更多
                    activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).finishLoadMore()
                    activity.adapter?.addData(ConstrateUtils.toBooksModels2(response.booksByCondition))
                } else {
                    //下拉刷新或者初始化
                    activity.adapter?.replaceData(ConstrateUtils.toBooksModels2(response.booksByCondition))
                    // Re-enables load-more after a fresh first page, since an earlier empty page
                    // may have set no-more-data.
                    activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).setNoMoreData(false)
                }
            }
        }
    }
    
}
