/*
 * Loads the next page of books when the refresh layout asks for more, as long as difficulty
 * options exist. Otherwise it only ends the load-more animation, so the layout does not stay in
 * its loading state.
 */
package com.ralvivex.main.hk

import app.graphql.BookSeriesListQuery
import com.ralvivex.main.R
import com.ralvivex.main.view.MySmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class LoadMoreListener(
    private val fragment: HKPictureBookFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.getHomeSelectBean().difficultyList.isNotEmpty()) {
            // The page index is bumped before the request, so it must hold the last loaded page;
            // this call passes true first and false last, unlike the difficulty and filter
            // listeners.
            fragment.setPageIndex(fragment.getPageIndex() + 1)
            fragment.callHttpMore(
                true,(fragment.getHomeSelectBean().difficultyList[fragment.getHomeSelectBean().difficulty] as BookSeriesListQuery.GetDifficultyList).fragments().difficultyModel().id()!!,
                fragment.getHomeSelectBean().state,
                fragment.getHomeSelectBean().sort, false
            )
        } else {
            fragment.requireView().findViewById<MySmartRefreshLayout>(R.id.smart139).finishLoadMore()
        }
    }


}
