/*
 * Applies the picture-book home query result to the fragment. It ends the pull refresh, selects a
 * difficulty from the stored preference, updates the header, caches the home lists when there are
 * at least five, and replaces the book list. A failure shows a toast and ends the refresh.
 */
package com.ralvivex.main.hk

import androidx.recyclerview.widget.RecyclerView
import app.graphql.BookSeriesListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.view.MySmartRefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jalmetro.common.utils.Preference

class PictureBookListCallback(val fragment: HKPictureBookFragment) : ApolloSubscriber<BookSeriesListQuery.Data>() {
    override fun onFail(e: Exception) {
        // This guard ensures the fragment is still attached before the toast and view lookup.
        if (fragment.activity != null) {
            fragment.callShowNegativeToast( "网络不给力,下拉刷新一下")
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout138).finishRefresh()
        }
    }

    override fun OnSuccess(response: BookSeriesListQuery.Data) {
        // A response arriving after the view is destroyed is dropped, since every step below needs
        // the view.
        if (fragment.view == null) return
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout138).finishRefresh()
        // 新书数量必须存在
        response.newBooksQuantity!!
        val nanduData = (response.difficultyList)
        if (nanduData != null && nanduData.isNotEmpty()) {
            // 初始难度
            val nanduDataList = arrayListOf<BookSeriesListQuery.GetDifficultyList>()
            // The items are copied into an ArrayList because callSetModelTitle takes that type.
            for (i in nanduData.indices) {
                nanduDataList.add(nanduData[i])
            }
            // Stored difficulty is one-based; the selected difficulty index is it minus one.
            val difficult = Preference.getInstance().getDifficulty()
            // A stored difficulty past the list falls back to the first level, e.g. difficulty 3
            // with two levels gives index 0; setModelTitle then stores level 1 again.
            fragment.getHomeSelectBean().difficulty = if (difficult > nanduDataList.size) 0 else difficult - 1
            fragment.callSetModelTitle(difficult, 1, fragment.requireView().findViewById<RecyclerView>(R.id.nandulist171), nanduDataList)
        }
        fragment.callUpdateHeader()
        val lists = response.homeLists
        if (lists != null) {
            // Fewer than five lists, or a null value, leaves the cache flag unchanged.
            if (lists.size >= 5) {
                fragment.setHasCache(true)
                // 初始化缓存
                fragment.callInitCache(lists)
            }
        }
        // 处理绘本数据
        val dataList = (response.booksByCondition)
        // A null or empty book list leaves both the adapter data and the no-more-data state
        // unchanged.
        if ((if (dataList != null) dataList.size else 0) != 0) {
            // 加载更多
            fragment.requireView().findViewById<MySmartRefreshLayout>(R.id.smart139).setNoMoreData(false)
            // 设置数据
            fragment.getBooksAdapter().replaceData(CommonUtils.toBooksModels(dataList))
        }
    }

}
