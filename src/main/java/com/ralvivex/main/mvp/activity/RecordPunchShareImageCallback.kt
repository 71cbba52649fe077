/*
 * Handles the share-management query for RecordActivity. On success with a non-empty image URL, it
 * loads that image as a bitmap with Glide into a RecordShareBitmapTarget. On failure, or when the
 * URL is null or empty, it calls requestShareReadInfo with the same finishFlag.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView

import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import app.graphql.GetShareManageByParamsQuery
import com.jalmetro.common.app.GlideApp

class RecordPunchShareImageCallback internal constructor(val activity: RecordActivity, val finishFlag :Boolean) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun onFail(e: Exception) {
        if (e.message != null) {
            activity.logMessage("recordActivity 开始请求打卡分享失败 e = ${e.message}")
        }
        activity.requestShareReadInfo(finishFlag)
    }

    override fun OnSuccess(data: GetShareManageByParamsQuery.Data) {
        activity.logMessage("recordActivity 开始请求打卡分享成功")
       val url = data.shareManageByParams2?.fragments?.shareManageModel?.imgUrl
       // A null or empty URL takes the same fallback path as a failed request.
       if (url == null || url.isEmpty()){
           activity.requestShareReadInfo(finishFlag)
           return
       }
       GlideApp.with(activity.findViewById<ImageView>(R.id.iv_bg133)).asBitmap().load(ApiClient.prependUrlPrefix(url)).into( RecordShareBitmapTarget(this))
    }
}
