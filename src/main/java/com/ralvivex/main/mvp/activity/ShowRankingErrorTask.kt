/*
 * Hides progress150 and passes the ApolloException's text to showError on the callback's activity,
 * packaged as a Runnable.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ProgressBar

import com.apollographql.apollo.exception.ApolloException
import com.ralvivex.main.R

class ShowRankingErrorTask(
        private val callback: RankingListCallback,
        private val exception: ApolloException
) : Runnable {

    override fun run() {
        val bar = callback.activity.findViewById<ProgressBar>(R.id.progress150)
        bar.visibility = View.GONE
        callback.activity.showError(exception.toString())
    }
}
