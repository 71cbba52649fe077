/*
 * Puts the count from a WeekClassGroupActivityCountQuery result into the tv_count view of the
 * GroupJoinedActivity it was built with.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import app.graphql.WeekClassGroupActivityCountQuery

class GroupJoinedCountCallback(private val activity: GroupJoinedActivity) :
        ApolloSubscriber<WeekClassGroupActivityCountQuery.Data>() {
    override fun OnSuccess(response: WeekClassGroupActivityCountQuery.Data) {
        activity.findViewById<TextView>(R.id.tv_count).text = "${response.getWeekClassGroupActivityCount2().toString()}"
    }

    /**
     * Failures are ignored, so tv_count keeps whatever text it had before.
     */
    override fun onFail(e: Exception) {

    }
}
