/*
 * Turns a share-settings query result into a WeChat web page share. OnSuccess reads the titles,
 * URL and description from the shareManageModel fragment and appends the user, record and practice
 * ids to the URL. It then sends a SendMessageToWX request through the shared MIWXAPI instance.
 * shareType picks both title and scene: 1 sends friendTitle to a chat session, and any other value
 * sends title to the timeline. Query failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import app.graphql.GetShareManageByParamsQuery
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.http.ApolloSubscriber
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

class CourseAskShareCallback(private val activity: CourseASKActivity,
                             private val shareType: Int) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
    override fun onFail(e: java.lang.Exception) {
    }

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
        if (response.shareManageByParams2 != null) {
            val title2 = response.shareManageByParams2?.fragments?.shareManageModel?.friendTitle
            val title = response.shareManageByParams2?.fragments?.shareManageModel?.title
            // No separator is inserted before "userId=", so the returned url must already end
            // where a parameter can follow, e.g. with "?" or "&".
            val webpageUrl = response.shareManageByParams2?.fragments?.shareManageModel?.url + "userId=" + Preference.getInstance().userId + "&recordId=" + activity.recordId + "&practiceId=" + activity.practiceId
            val description = response.shareManageByParams2?.fragments?.shareManageModel?.bewrite
            // The install check comes before any message is built, so without a WeChat client only
            // a toast appears and no request is sent.
            if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
                CustomToast.getInstance().showText(activity, "您还未安装微信客户端", Toast.LENGTH_LONG)
                return
            }
            val webpage: WXWebpageObject = WXWebpageObject()
            webpage.webpageUrl = webpageUrl
            val msg: WXMediaMessage = WXMediaMessage(webpage)
            if (shareType == 1) {
                msg.title = title2
            } else {
                msg.title = title
            }
            msg.description = description
            // The thumbnail is always the bundled share icon, decoded from resources on each
            // share.
            val thumb: Bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_small_icon)
            msg.setThumbImage(thumb)
            val req: SendMessageToWX.Req = SendMessageToWX.Req()
            req.message = msg
            req.scene = if (shareType == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            // The transaction tag is the same fixed string for both the session and the timeline
            // scene.
            req.transaction = "friend"
            QCBModuleInit.MIWXAPI.sendReq(req)
        }
    }
}
