/*
 * Carries out the share targets of ShareBookListDialog for a book list. The two WeChat paths
 * report the share with submitShare and then call WeChatShare. The QQ and QZone paths build a
 * Tencent share Bundle with no submitShare call. Each handler returns true, and an outside tap
 * also returns true.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBookListDialog
import com.tencent.tauth.Tencent

class ShareBookListListener(
        private val activity: BookListDetailActivity,
        private val shareContent: WeChatShare.ShareContent,
        private val imageUrl: String,
        private val title: String,
        private val sourceId: Int
) : ShareBookListDialog.ClickCallbackAdapter() {
    override fun CircleListener(dialog: ShareBookListDialog): Boolean {
        // The share is reported before the content goes out.
        activity.submitShare(12, 1, sourceId)
        // This overwrites the title on the shared ShareContent object, so a later WeChat share
        // also uses this title.
        shareContent.title = title
        WeChatShare.share(1, shareContent)
        return true
    }

    override fun QqshareListener(dialog: ShareBookListDialog): Boolean {
        val mTencent = Tencent.createInstance("", activity)
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", shareContent.title)
        params.putString("summary", shareContent.description)
        params.putString("targetUrl", shareContent.url)
        // A non-empty imageUrl is treated as a path and gets the API prefix. An empty one falls
        // back to the fixed image.
        if (imageUrl.isNotEmpty()) {
            params.putString("imageUrl", ApiClient.prependUrlPrefix(imageUrl))
        } else {
            params.putString("imageUrl", "https://cdn.example/cloudShare.png")//分享的图片URL
        }
        // EmptyUiListener receives the QQ share callbacks.
        mTencent.shareToQQ(activity, params, EmptyUiListener())
        return true
    }


    override fun QqzoneListener(dialog: ShareBookListDialog): Boolean {
        val mTencent = Tencent.createInstance("", activity)
        val params = Bundle()
        // QZone uses the constructor title, while QQ uses shareContent.title.
        params.putString("title", title)
        params.putString("summary", shareContent.description)
        params.putString("targetUrl", shareContent.url)
        val imgUrlList = ArrayList<String>()
        if (imageUrl.isNotEmpty()) {
            imgUrlList.add(ApiClient.prependUrlPrefix(imageUrl))
        } else {
            imgUrlList.add("https://cdn.example/cloudShare.png")
        }
        // QZone takes images as a string list, even though there is only one.
        params.putStringArrayList("imageUrl", imgUrlList)
        mTencent.shareToQzone(activity, params, EmptyShareListener())
        return true
    }

    override fun WxListener(dialog: ShareBookListDialog): Boolean {
        activity.submitShare(12, 1, sourceId)
        // Target 0 shares shareContent as it is, including any title already set by
        // CircleListener.
        WeChatShare.share(0, shareContent)
        return true
    }

    override fun outsideClickListener(): Boolean {
        return true
    }
}
