/*
 * Applies one group-square page result to the refresh layout and the adapter, and stops the
 * spinner for whichever request started it: refresh or load more.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetClassGroupListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.apollographql.apollo.exception.ApolloException
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * One page of the group square. isLoadMore chooses between appending the page and replacing the
 * list; an empty page while loading more ends paging.
 */
class GroupListCallback(private val activity: GroupSquareActivity, private val isLoadMore: Boolean) : ApiClient.ResultCallback2<GetClassGroupListQuery.Data> {
    override fun sucess(data: GetClassGroupListQuery.Data?) {
        // A result that arrives after the activity is destroyed is dropped before any view lookup.
        if (activity.isDestroyed) return
        val refreshLayout = activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout131)
        // A null response or a null list counts as an empty page, so a load-more with no data ends
        // paging and a refresh clears the list.
        val classGroupList = data?.classGroupList ?: emptyList()
        if (isLoadMore) {
            if (classGroupList.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else {
                refreshLayout.finishLoadMore()
                activity.adapter?.addData(classGroupList)
            }
        } else {
            refreshLayout.finishRefresh()
            activity.adapter?.replaceData(classGroupList)
        }
    }

    override fun fail(e: ApolloException) {
        if (activity.isDestroyed) return
        val refreshLayout = activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout131)
        // On failure only the spinner stops; the adapter keeps its data and paging is not marked
        // as finished.
        if (isLoadMore) refreshLayout.finishLoadMore() else refreshLayout.finishRefresh()
    }
}
