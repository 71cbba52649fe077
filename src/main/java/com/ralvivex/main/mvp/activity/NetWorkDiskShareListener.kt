/*
 * Handles the four targets of the book-list share dialog. The WeChat session (mode 0) and moments
 * (mode 1) handlers first call submitShare(12, 1, shareMode) and then use WeChatShare. The QQ and
 * Qzone handlers build a Tencent parameter Bundle from the shared content and call no submitShare.
 * For both QQ targets, a non-empty imgUrl is prefixed through ApiClient; an empty one is replaced
 * by a fixed fallback image. Outside clicks only return true.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.view.ShareBookListDialog
import com.tencent.connect.share.QQShare
import com.tencent.tauth.Tencent

class NetWorkDiskShareListener(
    private val activity: NetWorkDiskActivity,
    private val shareContent: WeChatShare.ShareContent,
    private val imgUrl: String,
    private val title: String,
    private val shareMode: Int
) : ShareBookListDialog.ClickCallbackAdapter() {

    override fun CircleListener(dialog: ShareBookListDialog): Boolean {
        activity.submitShare(12, 1, shareMode)
        // This overwrites the title on the shared ShareContent object, so later QQ or WeChat
        // session shares from this listener send this title too.
        shareContent.title = title
        WeChatShare.share(1, shareContent)
        return true
    }

    override fun QqshareListener(dialog: ShareBookListDialog): Boolean {
        // Each QQ share creates a new Tencent instance for the activity. Results go to an empty
        // listener, so the outcome is not handled.
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity)
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        // QQ takes the title from shareContent, which may already have been replaced by the
        // moments handler.
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareContent.title)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareContent.description)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareContent.url)

        if (imgUrl.length > 0) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, ApiClient.prependUrlPrefix(imgUrl))
        } else {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "https://images.cdn.example/cloudShare.png")
        }
        mTencent.shareToQQ(activity, params, EmptyUiListener())
        return true
    }

    override fun QqzoneListener(dialog: ShareBookListDialog): Boolean {
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity)

        val params = Bundle()
        // Qzone uses the title parameter directly, not shareContent.title.
        params.putString("title", title)

        params.putString("summary", shareContent.description)

        params.putString("targetUrl", shareContent.url)
        // Qzone expects a list of image URLs. Exactly one entry is added: either the prefixed
        // imgUrl or the fallback.
        var imgList: ArrayList<String?> = arrayListOf()
        if (imgUrl.length > 0) {
            imgList.add(ApiClient.prependUrlPrefix(imgUrl))
        } else {
            imgList.add("https://images.cdn.example/cloudShare.png")
        }
        params.putStringArrayList("imageUrl", imgList)
        mTencent.shareToQzone(activity, params, EmptyShareListener())
        return true
    }

    override fun WxListener(dialog: ShareBookListDialog): Boolean {
        activity.submitShare(12, 1, shareMode)
        WeChatShare.share(0, shareContent)
        return true
    }

    override fun outsideClickListener(): Boolean {
        return true
    }
}
