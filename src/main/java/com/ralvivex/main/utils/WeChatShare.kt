/*
 * Shares web pages or images to WeChat through the SDK instance held in QCBModuleInit, and opens
 * the WeChat app directly. Each share call first sends a share record to the backend and then
 * checks that WeChat is installed. It then builds a SendMessageToWX request whose form depends on
 * the content type.
 */
package com.ralvivex.main.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.jalmetro.common.BuglyAppLike
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

class WeChatShare {

    /**
     * The type picks the branch in share: 0 sends a web page, 1 sends nothing and 2 sends the
     * thumbnail as an image.
     */
    class ShareContent(var type: Int = 0, var url: String? = null, private var tag: String? = null, var thumbnail: Bitmap? = null, var title: String? = null, var description: String? = null)

    companion object {
        /**
         * @param scene 好友还是朋友圈，0表示发送到好友，1表示发送到朋友圈
         */
        fun share(scene: Int, content: ShareContent?) {
               var share = BeanSavePbShare(7,1,Preference.getInstance().getUserId(),Preference.getInstance().getUserName())
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.buildUnsafeRetrofit()
        // The share record is sent before the install check, so it goes out even when sharing
        // stops early. Its result and errors go to the two consumer instances and do not affect
        // the share.
        retrofitManager.createService(BookApiService::class.java)
                .savePbShareRecordResult(share)
                .compose(RxUtils.ioMainTransformer())
                .subscribe (EmptyResponseConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE)

            // When WeChat is missing, a toast is shown and nothing more happens.
            if (!QCBModuleInit.MIWXAPI.isWXAppInstalled()) {
                CustomToast.getInstance().showText(BuglyAppLike.getAppContext(), "您还未安装微信客户端", Toast.LENGTH_LONG)
                return
            }


            // A null content gives a null type, which matches no case and falls to the failure
            // toast.
            when (content?.type) {
                0 -> {
                    // A web page share with no URL returns silently, without a toast.
                    if (content.url.isNullOrEmpty()) {
                        return
                    }
                    if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
                        CustomToast.getInstance().showText(BuglyAppLike.getAppContext(), "您还未安装微信客户端", Toast.LENGTH_LONG)
                        return
                    }

                    val webpage = WXWebpageObject()
                    webpage.webpageUrl = content.url!!

                    val msg = WXMediaMessage(webpage)
                    // The default texts are used only when both the title and the description are
                    // empty. If only one is given, the other is passed on as it is.
                    if (content.title.isNullOrEmpty() && content.description.isNullOrEmpty()) {
                        msg.title = "读绘本不知道怎么给孩子做发音示范，这样做轻轻松松"
                        msg.description = "让孩子轻轻松松爱上绘本阅读，提升口语听力"
                    } else {
                        msg.title = content.title
                        msg.description = content.description
                    }
                    msg.setThumbImage(content.thumbnail)


                    val req = SendMessageToWX.Req()
                    req.message = msg
                    // Any scene other than WXSceneSession maps to the timeline, so both 1 and 5
                    // post to the timeline.
                    req.scene =
                        if (scene == SendMessageToWX.Req.WXSceneSession) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                    req.transaction = if (scene == SendMessageToWX.Req.WXSceneSession) "friend" else "circle"
                    QCBModuleInit.MIWXAPI.sendReq(req)

                }
                // Type 1 ends the call quietly, unlike unknown types, which show the failure
                // toast.
                1 -> {
                    // nothing is shared for this type
                }
                2 -> {
                    val bm = content.thumbnail
                    // An image share with no thumbnail does nothing and shows no message.
                    if (bm != null) {
                        val imageObject = WXImageObject(bm)

                        val msg = WXMediaMessage()
                        msg.mediaObject = imageObject

                        val req = SendMessageToWX.Req()
                        req.message = msg
                        req.scene =
                            if (scene == SendMessageToWX.Req.WXSceneSession) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                        // The transaction label is "circle" whichever scene was chosen.
                        req.transaction = "circle"
                        QCBModuleInit.MIWXAPI.sendReq(req)
                    }
                }
                else -> {
                    Toast.makeText(BuglyAppLike.getAppContext(), "分享失败", Toast.LENGTH_SHORT).show()
                }
            }


        }

        /**
         * 打开微信
         */
        fun openWeChat(content: Context) {
            // Starts the WeChat launcher activity explicitly by its component name.
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
            try {
                val launchIntent = Intent(Intent.ACTION_MAIN)
                val cmp =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                launchIntent.component = cmp
                content.startActivity(launchIntent)
            } catch (e: ActivityNotFoundException) {
                // ActivityNotFoundException is the case where WeChat is not installed, so a toast
                // is shown instead of crashing.
                Toast.makeText(content, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
