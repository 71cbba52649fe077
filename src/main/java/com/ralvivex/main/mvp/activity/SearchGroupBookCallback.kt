/*
 * Handles one page of search results for SearchGroupBookActivity. On success it hides the tag
 * flow, shows the refresh list and hides the keyboard, then replaces or appends books depending on
 * isLoadMore. On failure, only a load-more attempt is marked failed.
 */
package com.ralvivex.main.mvp.activity

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.ralvivex.main.R
import app.graphql.GetSearchTraceReadBooksQuery
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils as ConstrateUtils
import com.ralvivex.main.view.MySmartRefreshLayout
import com.zhy.view.flowlayout.TagFlowLayout

class SearchGroupBookCallback(private val activity: SearchGroupBookActivity, private val isLoadMore: Boolean): ApolloSubscriber<GetSearchTraceReadBooksQuery.Data>(){
    override fun OnSuccess(response: GetSearchTraceReadBooksQuery.Data) {
        activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout121).visibility = View.GONE
        activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).visibility = View.VISIBLE
        KeyboardUtils.hideSoftInput(activity)
        // A null list changes nothing beyond the visibility and keyboard steps above.
        val mm = response.traceReadBooks
        mm?.let {
            // An empty page on load-more marks no more data. On a fresh search it clears the list
            // instead.
            if(it.size == 0) {//没有数据了
                if(isLoadMore) {
                    activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).finishLoadMoreWithNoMoreData()
                }else {
                    activity.adapter?.replaceData(ArrayList())
                }
            }else {//有数据
                if(isLoadMore) {
                    activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).finishLoadMore()
                    activity.adapter?.addData(ConstrateUtils.toBooksModels8(it))
                }else {
                    // A fresh search with results resets the no-more-data flag, so paging works
                    // again after an earlier search ran out.
                    activity.adapter?.replaceData(ConstrateUtils.toBooksModels8(it))
                    activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).setNoMoreData(false)
                }
            }
        }
    }

    /**
     * Failures on a fresh search leave the list and the refresh state as they are.
     */
    override fun onFail(e: Exception) {
        Log.i("aaaaaaa", "aaaaa")
        if(isLoadMore) {
            activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).finishLoadMore(false)
        }
    }
}
