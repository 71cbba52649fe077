/*
 * Result callback for a class group search that fills the activity's adapter and drives the
 * refresh layout's load-more state. The isLoadMore flag, fixed at construction, decides whether
 * results are appended to the list or replace it, and whether the layout is made visible.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R
import app.graphql.GetClassGroupListQuery
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.view.MySmartRefreshLayout

class GroupSearchResultCallback(private val activity: GroupSearchActivity, private val isLoadMore: Boolean) : ApiClient.ResultCallback2<GetClassGroupListQuery.Data> {
    override fun sucess(data: GetClassGroupListQuery.Data?) {
        val classGroupList = data?.classGroupList
        // A null or empty result ends load-more with no more data, while on a first search it
        // clears the list instead.
        if (classGroupList == null || classGroupList.isEmpty()) {
            if (isLoadMore) activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout130).finishLoadMoreWithNoMoreData() else {
                activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout130).visibility = View.VISIBLE
                activity.adapter?.replaceData(classGroupList ?: emptyList())
            }
        } else {
            if (isLoadMore) {
                activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout130).finishLoadMore()
                activity.adapter?.addData(classGroupList)
            } else {
                activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout130).visibility = View.VISIBLE
                activity.adapter?.replaceData(classGroupList)
                // A fresh search resets the no-more-data flag so that later pages can load again.
                activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout130).setNoMoreData(false)
            }
        }
    }

}
