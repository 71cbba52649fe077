/*
 * Dialog that shares a given bitmap as an image to WeChat, either to a chat session or to the
 * timeline. Only the constructor taking a Bitmap stores it; the other constructors leave
 * shareBitmap null. Each share button logs Umeng events, builds a SendMessageToWX request through
 * shareToWeChat and then dismisses the dialog; cancel only dismisses.
 */
package com.ralvivex.main.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.widget.CustomToast

class HorShareHonerDialog: Dialog {
    /**
     * Set only by the constructor that takes a Bitmap, and read when a share button is tapped.
     */
    private var shareBitmap: Bitmap? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    protected constructor(context: Context, b: Boolean, listener: DialogInterface.OnCancelListener?) : super(context, b, listener)
    constructor(context: Context, shareBitmap: Bitmap) : super(context, R.style.NoTitleDialog) {
        this.shareBitmap = shareBitmap
    }

    private fun shareToWeChat(scene: Int) {
        // Without WeChat installed a toast is shown and no request is sent; the click handler
        // still dismisses the dialog.
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
            CustomToast.getInstance().showText(context, "您还未安装微信客户端", Toast.LENGTH_LONG)
            return
        }
        val webpageObj = WXImageObject(shareBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = webpageObj
        shareBitmap!!.recycle()
        val req = SendMessageToWX.Req()
        req.message = msg
        // Scene 0 sends to a chat session; any other value sends to the timeline.
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        QCBModuleInit.MIWXAPI.sendReq(req)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fragment_share_hor)
        findViewById<TextView>(R.id.cancel)!!.setOnClickListener { dismiss() }
        // Sharing to a friend logs two events, "share_friend" and "share_total", while the
        // timeline button logs only "share_circle".
        findViewById<TextView>(R.id.weChat)!!.setOnClickListener {
            MobclickAgent.onEvent(context, "share_friend")
            MobclickAgent.onEvent(context,"share_total")
            shareToWeChat(0)
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.shareCircle)!!.setOnClickListener {
            MobclickAgent.onEvent(context, "share_circle")
            shareToWeChat(1)
            dismiss()
        }
    }
}
