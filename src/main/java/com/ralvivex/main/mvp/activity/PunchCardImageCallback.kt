/*
 * Apollo callback for the share-config query on the punch card screen. A non-empty image URL is
 * given the API prefix and loaded as a bitmap into iv_bg133 through PunchCardImageTarget. A
 * missing URL or a failed query goes straight to getUserRecordInfo with the same shouldShare flag.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.app.GlideApp

class PunchCardImageCallback(
    val activity: PunchCardActivity,
    val shouldShare: Boolean
) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        val imageUrl =
            response.shareManageByParams()?.fragments()?.shareManageModel()?.imgUrl() ?: ""
        if (imageUrl.isNotEmpty()) {
            val ivBg = activity.findViewById<ImageView>(R.id.iv_bg133)
            GlideApp.with(ivBg).asBitmap().load(ApiClient.prependUrlPrefix(imageUrl)).into(PunchCardImageTarget(this))
        } else {
            activity.getUserRecordInfo(shouldShare)
        }
    }

    override fun onFail(e: Exception) {
        activity.getUserRecordInfo(shouldShare)
    }

}
