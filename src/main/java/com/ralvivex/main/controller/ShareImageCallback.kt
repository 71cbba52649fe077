/*
 * Handles the share-manage GraphQL query result. On success it takes imgUrl from the nested
 * fragment, prepends the API prefix and has Glide load it into bitmapView through
 * ShareBitmapTarget. On failure, or when the URL is null or empty, it posts message 1000 after 500
 * ms, so the helper goes on without a remote picture.
 */
package com.ralvivex.main.controller

import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.app.GlideApp

class ShareImageCallback(val helper: ShareImageHelper) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun onFail(reason: java.lang.Exception) {
        helper.mHandler?.sendEmptyMessageDelayed(1000, 500)
    }

    override fun OnSuccess(e: GetShareManageByParamsQuery.Data) {
        val url = e.shareManageByParams2()?.fragments()?.shareManageModel()?.imgUrl() // 服务器图片地址
        if (url == null || url.isEmpty()) {
            helper.mHandler?.sendEmptyMessageDelayed(1000, 500)
            return
        }
        GlideApp.with(helper.bitmapView)
                .asBitmap()
                .load(ApiClient.prependUrlPrefix(url))
                .into(ShareBitmapTarget(this))
    }

}
