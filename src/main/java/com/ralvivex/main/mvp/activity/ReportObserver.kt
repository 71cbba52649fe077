package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber

/**
 * The share settings for this work (owner or visitor): with none set up there is nothing to
 * share, so the share button is hidden. Failures leave the button as it is.
 */
internal class ReportObserver(private val activity: HomeWorkDetailActivty) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun OnSuccess(data: GetShareManageByParamsQuery.Data) {
        if (activity.isDestroyed) return
        if (data.shareManageByParams2()?.fragments?.shareManageModel == null) {
            activity.findViewById<ImageView>(R.id.share127).visibility = View.GONE
        }
    }

    override fun onFail(e: Exception) {
    }
}
