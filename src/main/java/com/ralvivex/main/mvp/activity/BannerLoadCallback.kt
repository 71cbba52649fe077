/*
 * Turns a share-settings query result into a share action for a banner. It reads the title,
 * description, link, image URL and friend title from the response. With an image URL, it loads a
 * 150x150 bitmap through Glide into BannerImageTarget. Without one, it opens the host activity's
 * share dialog right away, using the bundled default avatar as the thumbnail. A failure only shows
 * a toast.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.BitmapFactory
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.WeChatShare
import com.jalmetro.common.app.GlideApp

class BannerLoadCallback constructor(internal val host: BannerClickListener)
    : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        // Every field uses the same null-safe chain, so a missing payload, fragment or model
        // leaves each value null instead of throwing.
        val title = response.shareManageByParams2()?.fragments()?.shareManageModel()?.title()
        val bewrite = response.shareManageByParams2()?.fragments()?.shareManageModel()?.bewrite()
        val url = response.shareManageByParams2()?.fragments()?.shareManageModel()?.url()
        val imgUrl = response.shareManageByParams2()?.fragments()?.shareManageModel()?.imgUrl()
        val wordsByFriend = response.shareManageByParams2()?.fragments()?.shareManageModel()?.friendTitle()
        if (imgUrl != null)
            // The relative image path gets the API prefix first, and BannerImageTarget receives
            // the raw link, title and description along with the bitmap.
            GlideApp.with(host.activity)
                    .asBitmap().load(ApiClient.prependUrlPrefix(imgUrl)).override(150, 150)
                    .into(BannerImageTarget(this@BannerLoadCallback, url, title, bewrite, wordsByFriend))
        else {
            // The default avatar drawable is decoded on this thread to act as the share thumbnail.
            val shareContent: WeChatShare.ShareContent = WeChatShare.ShareContent(0, url, "",
                    BitmapFactory.decodeResource(host.activity.resources, R.drawable.ic_default_avatar),
                    title, bewrite)
            // A null friend title becomes an empty string for the dialog.
            host.activity.showShareDialog(shareContent, wordsByFriend ?: "")
        }

    }


    override fun onFail(e: Exception) {
        host.activity.showNegativeToast("网络不给力，请稍后再试")
    }
}
