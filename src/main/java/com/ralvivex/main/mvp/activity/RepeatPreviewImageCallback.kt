/*
 * Takes the share image URL from a GraphQL result and loads it with Glide for the iv_bg133 view.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView

import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.app.GlideApp

class RepeatPreviewImageCallback(val activity: RepeatPreviewActivity) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun onFail(e: Exception) {
        activity.onBackgroundUnavailable()
    }

    override fun OnSuccess(data: GetShareManageByParamsQuery.Data) {
        val url = data.shareManageByParams2?.fragments?.shareManageModel?.imgUrl
        // A missing link anywhere in the null-safe chain, or an empty URL, has the same outcome as
        // a failed query.
        if (url.isNullOrEmpty()) {
            activity.onBackgroundUnavailable()
            return
        }
        // submit does not set the view itself; load events go to an ImageLoadListener built with
        // this callback.
        GlideApp.with(activity.findViewById<ImageView>(R.id.iv_bg133))
            .load(ApiClient.prependUrlPrefix(url))
            .listener(ImageLoadListener(this))
            .submit()
    }
}
