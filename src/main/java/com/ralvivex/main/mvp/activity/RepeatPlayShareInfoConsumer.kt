/*
 * Copies the book's share info into the activity's cover. A non-empty video URL replaces
 * cover.url, and the title and description are always set. The friend title becomes the share
 * text. A non-empty image URL is prefixed and loaded as a bitmap into a CoverBitmapTarget that
 * holds this consumer.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.GetShareInfoByBookIdBean
import com.jalmetro.common.app.GlideApp
import io.reactivex.functions.Consumer

class RepeatPlayShareInfoConsumer(val activity: RepeatPlayActivity) :
    Consumer<GetShareInfoByBookIdBean> {
    override fun accept(t: GetShareInfoByBookIdBean) {
        val imgUrl = t.data.shareUrl
        val videoUrl = t.data.videoUrl
        // A null or empty video URL keeps the cover url that was already there.
        if(!videoUrl.isNullOrEmpty()){
            activity.cover.url = videoUrl
        }
        var shareTitle2 = t.data.shareTitle
        var shareDesc2 = t.data.bewrite
        var shareTips = t.data.friendTitle
        RepeatPlayActivity.setShareText(activity, shareTips)
        activity.cover.title = shareTitle2
        activity.cover.description = shareDesc2

        if(!imgUrl.isNullOrEmpty()) {
            GlideApp.with(activity).asBitmap().load(ApiClient.prependUrlPrefix(imgUrl)).into(CoverBitmapTarget(this));
        }
    }
}
