/*
 * Handles the result of the share-settings query for NormalRecordActivity. A non-empty image URL
 * is loaded through Glide. Every other outcome, failure included, goes straight to
 * finishBackgroundLoad with the same isClick flag.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.app.GlideApp

class BackgroundLoadCallback internal constructor(internal val activity: NormalRecordActivity, internal val isClick: Boolean) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

    override fun onFail(e: Exception) {
        activity.finishBackgroundLoad(isClick)
    }

    override fun OnSuccess(data: GetShareManageByParamsQuery.Data) {
        val shareManageByParams2 = data.shareManageByParams2
        val shareManageModel = if (shareManageByParams2 != null) shareManageByParams2.fragments.shareManageModel else null
        val newsType = if (shareManageModel != null) shareManageModel.imgUrl else null
        // Each step of the chain may be null. A null anywhere, or an empty URL, ends in the else
        // branch.
        if (newsType != null && newsType.length != 0) {
            // The request is bound to the background view, and its listener is given this
            // callback, which exposes activity and isClick as internal fields.
            GlideApp.with(activity.findViewById<ImageView>(R.id.iv_bg133))
                    .load(ApiClient.prependUrlPrefix(newsType))
                    .listener(GlideImageListener(this))
                    .submit()
        } else {
            activity.finishBackgroundLoad(isClick)
        }
    }
}
