package com.ralvivex.main.mvp.activity

import androidx.viewpager.widget.ViewPager
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.graphql.GetTopActivityListQuery
import com.ralvivex.main.R
import com.ralvivex.main.m.RankingItemModelType

class RankingLoadCallback(val activity: GroupRankingListActivity, val type: RankingItemModelType): ApolloCall.Callback<GetTopActivityListQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        if (activity.isDestroyed) return
        activity.runOnUiThread(ShowRankingErrorTask(this, e))
    }

    override fun onResponse(response: Response<GetTopActivityListQuery.Data>) {
        if (activity.isDestroyed) return
        response.data()?.run{
            this.topActivityList2()?.run {
                if (this.isNotEmpty()) {
                    when (type) {
                        RankingItemModelType.DAY -> {
                            GroupRankingListActivity.getDayList(activity).clear()
                            this.forEachIndexed { index, top_activity_list ->
                                GroupRankingListActivity.getDayList(activity).add(activity.buildRankingItem(top_activity_list, index))
                            }
                        }
                        RankingItemModelType.WEEK -> {
                            GroupRankingListActivity.getWeekList(activity).clear()
                            this.forEachIndexed { index, top_activity_list ->
                                GroupRankingListActivity.getWeekList(activity).add(activity.buildRankingItem(top_activity_list, index))
                            } }
                        RankingItemModelType.MONTH -> {
                            GroupRankingListActivity.getMonthList(activity).clear()
                            this.forEachIndexed { index, top_activity_list ->
                                GroupRankingListActivity.getMonthList(activity).add(activity.buildRankingItem(top_activity_list, index))
                            } }
                        else -> {
                        }
                    }
                }
            }

            activity.findViewById<ViewPager>(R.id.viewpager150).postDelayed(RankingReloadTask(this@RankingLoadCallback), 500)
        }
    }
}
