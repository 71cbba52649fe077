/*
 * Follows the banner share flow, but for a book list. It reads the same share fields, then adds
 * the host's bookListId and the stored user id to the link as query parameters. With an image URL,
 * it sends the built link and the other fields to BannerImageFallbackTarget. Without one, it calls
 * the host's shareBookListDialog with the activity title and list id.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.BitmapFactory
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.utils.WeChatShare
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.utils.Preference

class BookListLoadCallback constructor(internal val host: BookListDetailClickListener2)
    : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        val title = response.shareManageByParams2()?.fragments()?.shareManageModel()?.title()
        val bewrite = response.shareManageByParams2()?.fragments()?.shareManageModel()?.bewrite()
        val url = response.shareManageByParams2()?.fragments()?.shareManageModel()?.url()
        // For example, a url of /share with bookListId 7 becomes /share?bookListId=7&userId=
        // followed by the user id from Preference.
        var url1 = url + "?bookListId=" + host.activity.bookListId + "&userId=" + Preference.getInstance().getUserId()
        val imgUrl = response.shareManageByParams2()?.fragments()?.shareManageModel()?.imgUrl()
        val wordsByFriend = response.shareManageByParams2()?.fragments()?.shareManageModel()?.friendTitle()
        if (imgUrl != null)
            // Unlike the banner callback, a null friend title is turned into an empty string
            // before it reaches the target.
            GlideApp.with(host.activity)
                    .asBitmap().load(ApiClient.prependUrlPrefix(imgUrl)).override(150, 150)
                    .into(BannerImageFallbackTarget(this@BookListLoadCallback, url1, title, bewrite, wordsByFriend ?: ""))
        else {
            // On this branch imgUrl is always null, so the content carries no image URL and uses
            // the default avatar bitmap as its thumbnail.
            val shareContent: WeChatShare.ShareContent = WeChatShare.ShareContent(0, url1, imgUrl,
                    BitmapFactory.decodeResource(host.activity.resources, R.drawable.ic_default_avatar),
                    title, bewrite)
            host.activity.shareBookListDialog(shareContent, wordsByFriend
                    ?: "", host.activity.title, host.activity.bookListId)
        }

    }


    /**
     * Any query failure only shows a toast; no dialog opens.
     */
    override fun onFail(e: Exception) {
        host.activity.showNegativeToast("网络不给力，请稍后再试")
    }
}
