/*
 * Handles the answer to the learning report's share-background query. If the answer has a
 * non-empty image URL, Glide loads it with the URL prefix and LearningReportImageListener
 * attached. With no URL, or when the query fails, the loading indicator is dismissed instead. Both
 * callbacks return at once when activityRef gives null or a destroyed activity.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber as BaseQueryCallback
import com.jalmetro.common.app.GlideApp

class LearningReportShareBackgroundCallback(@JvmField val activity: LearningReportActivity) : BaseQueryCallback<GetShareManageByParamsQuery.Data>(){

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        val current = activity.activityRef.get()
        if(current == null || current.isDestroyed) return

        //获取背景图片url
        val data2 = response.getShareManageByParams2()
        val model = data2?.fragments()?.shareManageModel()
        val imgUrl = model?.imgUrl()
        if(!imgUrl.isNullOrEmpty()){
            // The image view only ties the request to that view's lifecycle; submit() loads
            // without a target, so the result reaches the listener.
            GlideApp.with(activity.findViewById<ImageView>(R.id.iv_bg133)).load(ApiClient.prependUrlPrefix(imgUrl)).listener(LearningReportImageListener(this)).submit()
        }else{
            LearningReportActivity.dismissLoading(activity)
        }
    }

    override fun onFail(e: Exception) {
        val current = activity.activityRef.get()
        if(current == null || current.isDestroyed) return
        LearningReportActivity.dismissLoading(activity)
    }


}
