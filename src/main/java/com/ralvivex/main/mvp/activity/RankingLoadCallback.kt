/*
 * Receives a GraphQL top-activity list for one ranking period and fills the activity's day, week
 * or month list. Each row is built by buildRankingItem and given its position index. Both
 * callbacks return at once if the activity is destroyed. A response with data posts a
 * RankingReloadTask on the view pager after 500 ms. A response without data becomes a failure,
 * which hides the progress bar and shows a toast on the UI thread.
 */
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
        // Apollo may call back off the main thread, so view changes are posted through
        // runOnUiThread.
        activity.runOnUiThread {
            activity.findViewById<android.widget.ProgressBar>(R.id.progress150).visibility = android.view.View.GONE
            activity.showNegativeToast(e.toString())
        }
    }

    /**
     * When data() is null, the failure carries the first error's message, or the text null when
     * there are no errors.
     */
    override fun onResponse(response: Response<GetTopActivityListQuery.Data>) {
        if (activity.isDestroyed) return
        response.data()?.run{
            this.topActivityList2()?.run {
                // A null or empty list leaves the current entries untouched. Only a non-empty
                // result clears and refills the list for this type, and types other than DAY, WEEK
                // and MONTH change nothing.
                if (this.isNotEmpty()) {
                    when (type) {
                        RankingItemModelType.DAY -> {
                            activity.dayList.clear()
                            this.forEachIndexed { index, top_activity_list ->
                                activity.dayList.add(activity.buildRankingItem(top_activity_list, index))
                            }
                        }
                        RankingItemModelType.WEEK -> {
                            activity.weekList.clear()
                            this.forEachIndexed { index, top_activity_list ->
                                activity.weekList.add(activity.buildRankingItem(top_activity_list, index))
                            } }
                        RankingItemModelType.MONTH -> {
                            activity.monthList.clear()
                            this.forEachIndexed { index, top_activity_list ->
                                activity.monthList.add(activity.buildRankingItem(top_activity_list, index))
                            } }
                        else -> {
                        }
                    }
                }
            }

            // The reload is posted for every response that carries data, even when the list was
            // null or empty.
            activity.findViewById<ViewPager>(R.id.viewpager150).postDelayed(RankingReloadTask(this@RankingLoadCallback), 500)
        } ?: onFailure(ApolloException(response.errors?.firstOrNull()?.message.toString()))
    }
}
