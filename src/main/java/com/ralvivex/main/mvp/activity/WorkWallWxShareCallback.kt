/*
 * Turns the share settings from the GraphQL response into a WeChat web-page message for a course
 * work. It reads friendTitle, title, url and bewrite from the shareManageModel. If WeChat is not
 * installed, it only shows a toast. Otherwise it builds the link with the user, record and
 * practice ids and chooses the title and scene by shareType. It attaches the small share icon as
 * the thumbnail and sends the request through QCBModuleInit.MIWXAPI. A null shareManageByParams or
 * a failure does nothing.
 */
package com.ralvivex.main.mvp.activity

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

class WorkWallWxShareCallback(
    private val activity: CourseWorksWallDetailActivity,
    private val shareType: Int
) : ApolloSubscriber<GetShareManageByParamsQuery.Data>() {

    override fun OnSuccess(response: GetShareManageByParamsQuery.Data) {
            if (response.shareManageByParams != null) {
                val manageModel = response.shareManageByParams?.fragments?.shareManageModel
                val shareTitle = manageModel?.friendTitle
                val shareFgTitle = manageModel?.title
                val shareUrl = manageModel?.url
                val shareContent = manageModel?.bewrite
                // MIWXAPI must be set before this runs, because the !! throws otherwise.
                val isWXAppInstalled = QCBModuleInit.MIWXAPI!!.isWXAppInstalled

                if (!isWXAppInstalled) {
                    CustomToast.getInstance().showText(activity, "您还未安装微信客户端", Toast.LENGTH_LONG)
                } else {
                    val webpage = WXWebpageObject()
                    // The configured url is joined directly to "userId=", so it must already end
                    // with '?' or '&'. For example, "page?" gives
                    // "page?userId=7&recordId=3&practiceId=9". A null url or missing works data
                    // appears as the text null.
                    webpage.webpageUrl = ("$shareUrl" + "userId=" + Preference.getInstance().getUserId(
                    ) + "&recordId=" + CourseWorksWallDetailActivity.getWorksData(activity)?.getId()
                            + "&practiceId=" + CourseWorksWallDetailActivity.getWorksData(activity)?.getPracticeId())
                    val msg = WXMediaMessage(webpage)
                    // Type 1 uses friendTitle and goes to a chat session. Any other value uses
                    // title and goes to the timeline.
                    if (shareType == 1) {
                        msg.title = shareTitle
                    } else {
                        msg.title = shareFgTitle
                    }
                    msg.description = shareContent
                    msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_small_icon))

                    val req = SendMessageToWX.Req()
                    req.message = msg
                    req.scene = if (shareType == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                    // The transaction tag is the same fixed string for both scenes.
                    req.transaction = "friend"
                    QCBModuleInit.MIWXAPI!!.sendReq(req)
                }
            }
    }

    override fun onFail(e: Exception) {
    }
}
