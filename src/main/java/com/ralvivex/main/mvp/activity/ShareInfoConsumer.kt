/*
 * Copies share details onto the preview activity. coverHolder gets the title and description, and
 * coverPath gets friendTitle. coverHolder's url is set only when videoUrl is non-empty, so an
 * empty value keeps the earlier url. When shareUrl is present, its image is loaded as a bitmap
 * into ShareImageTarget. Glide loads asynchronously, so showPreviewOnUi runs before that bitmap
 * arrives.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.mvp.bean.GetShareInfoByBookIdBean
import com.jalmetro.common.app.GlideApp
import io.reactivex.functions.Consumer

internal class ShareInfoConsumer<T>(internal val activity: RepeatPreviewActivity) : Consumer<GetShareInfoByBookIdBean> {

    override fun accept(bean: GetShareInfoByBookIdBean?) {
        val pictureUrl = bean!!.data.shareUrl
        val videoUrl = bean.data.videoUrl
        if (!videoUrl.isNullOrEmpty()) {
            activity.coverHolder.url = videoUrl
        }

        val shareTitle=bean.data.shareTitle
        val shareDesc=bean.data.bewrite
        val coverTitle=bean.data.friendTitle
        activity.coverPath=coverTitle
        activity.coverHolder.title = shareTitle
        activity.coverHolder.description = shareDesc
        if (!pictureUrl.isNullOrEmpty()){
            GlideApp.with(activity).asBitmap().load(HttpControl.createUrl4QiNiu(pictureUrl)).into(ShareImageTarget(this))
        }
        activity.showPreviewOnUi()

    }

}
