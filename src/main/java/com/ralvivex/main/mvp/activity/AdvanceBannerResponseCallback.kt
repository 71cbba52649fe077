/*
 * Handles the result of the share-settings query for the banner screen by reading five share
 * fields from the response and passing them on to the share dialog with a thumbnail. When an image
 * URL is present, Glide loads it at 150x150 and the fields go to AvatarLoadTarget along with this
 * callback. Otherwise the bundled default avatar is decoded and the dialog is shown at once.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.BitmapFactory
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.WeChatShare
import com.jalmetro.common.app.GlideApp

/**
 * Turns the share settings returned by the query into a share dialog. A failed query shows a
 * network toast.
 */
class AdvanceBannerResponseCallback internal constructor(internal val outer: AdvanceBannerShareClickListener): ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        // Each field walks the same nullable chain, so a missing level leaves that field null
        // instead of throwing.
        val dataShareContent = response.shareManageByParams2()?.fragments?.shareManageModel()?.title()
        val descriptionContent = response.shareManageByParams2()?.fragments?.shareManageModel()?.bewrite()
        val shareUrlContent = response.shareManageByParams2()?.fragments?.shareManageModel()?.url()
        val shareUrlBanner = response.shareManageByParams2()?.fragments?.shareManageModel()?.imgUrl()
        val dataShareTitle = response.shareManageByParams2()?.fragments?.shareManageModel()?.friendTitle()
        // Only the image URL picks the branch; a null title, url or description is still passed
        // through into the share content.
        if (shareUrlBanner != null) {
            // The image path gets ApiClient.prependUrlPrefix before loading, and the request is
            // tied to outer.activity.
            GlideApp.with(outer.activity).asBitmap().load(ApiClient.prependUrlPrefix(shareUrlBanner))
                .override(150, 150)
                .into(
                    AvatarLoadTarget(
                        this,
                        shareUrlContent,
                        dataShareContent,
                        descriptionContent,
                        dataShareTitle
                    )
                )
        } else {
            // With no image URL, the default avatar resource is decoded as the thumbnail and the
            // second argument is an empty string.
            val statusShareData = WeChatShare.ShareContent(
                0,
                shareUrlContent,
                "",
                BitmapFactory.decodeResource(outer.activity.resources, R.drawable.ic_default_avatar),
                dataShareContent,
                descriptionContent
            )
            // friendTitle goes to the dialog separately, outside the ShareContent.
            AdvanceBannerActivity.showShareDialogStatic(outer.activity, statusShareData, dataShareTitle)
        }
    }

    /**
     * A failed request shows no dialog; the user is told the network failed.
     */
    override fun onFail(throwable: Exception) {
        outer.activity.showNegativeToast("网络不给力，请稍后再试")
    }

}
