/*
 * Builds share content for a book list once the share-settings query returns. It reads the title,
 * description and friend title from the share model and appends the book list id and the stored
 * user id to the share url. It then loads the cover image as a 150x150 bitmap into a
 * NetWorkDiskCoverTarget that receives all of these. A failed query shows a toast on the activity
 * instead.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.http.ApiClient as UrlUtil
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.utils.Preference

class BookShareCallback(val activity: NetWorkDiskActivity,
                        private val bookListId: Int,
                        val imageUrl: String,
                        val position: Int):
        ApolloSubscriber<GetShareManageByParamsQuery.Data>()
{

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        val title = response.shareManageByParams2()?.fragments()?.shareManageModel()?.title()
        val bewrite = response.shareManageByParams2()?.fragments()?.shareManageModel()?.bewrite()
        // For a base url u, bookListId 12 and user id 7, the result is "u?bookListId=12&userId=7".
        val url = StringBuilder().append(response.shareManageByParams2()?.fragments()?.shareManageModel()?.url())
                .append("?bookListId=")
                .append(bookListId)
                .append("&userId=")
                .append(Preference.getInstance().getUserId())
                .toString()
        response.shareManageByParams2()?.fragments()?.shareManageModel()?.imgUrl()
        val shareMarry = response.shareManageByParams2()?.fragments()?.shareManageModel()
        // A missing friend title becomes an empty string, as do missing title and description
        // below.
        val message = (shareMarry?.friendTitle() ?: "")
        // imageUrl goes through prependUrlPrefix before loading; the target is built only after
        // the bitmap arrives.
        GlideApp.with(activity).asBitmap()
                .load(UrlUtil.prependUrlPrefix(imageUrl))
                .override(150, 150)
                .into(NetWorkDiskCoverTarget(this, url, title ?: "", bewrite ?: "", message))
    }

    override fun onFail(e: Exception) {
        activity.showNegativeToast("网络不给力，请稍后再试")
    }


}
