/*
 * Shows a full-screen share dialog that sends either a text link or a bitmap to one of two WeChat
 * scenes through the SDK instance held by QCBModuleInit. The payload is fixed by the constructor:
 * a non-empty shareLink is sent as text, otherwise shareBitmap is sent as an image. onCreate sizes
 * the window, makes the status bar transparent and wires the buttons. Each share button logs
 * analytics events, calls shareToWeChat, then dismisses.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.widget.CustomToast

/**
 * Description：分享到微信
 */
class ShareHonerDialogFragment : Dialog {
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    /**
     * Empty means the bitmap is shared instead; the branch in shareToWeChat tests only this field.
     */
    private var shareLink: String = ""
    /**
     * Set only by the Bitmap constructor and read when shareLink is empty.
     */
    private var shareBitmap: Bitmap? = null

    /**
     * Both this and the Bitmap constructor apply the NoTitleDialog style.
     */
    constructor(context: Context, shareLink: String): super(context,R.style.NoTitleDialog){
        this.shareLink = shareLink
    }

    constructor(context: Context, shareBitmap: Bitmap): super(context,R.style.NoTitleDialog){
        this.shareBitmap = shareBitmap
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    private fun setTranslucentStatus() {
        //5.x开始需要把颜色设置透明，否则状态栏会呈现系统默认的浅灰色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window!!
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window!!
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * @param type=0 分享好友
     * @param type=1 分享朋友圈
     */
    private fun shareToWeChat(type: Int) {
        // If the client app is not installed, the user gets a long toast and nothing is sent.
        val mWeixinStatus = QCBModuleInit.MIWXAPI.isWXAppInstalled
        if(!mWeixinStatus){
            CustomToast.getInstance().showText(context, "您还未安装微信客户端",Toast.LENGTH_LONG)
            return
        }
        // A link is sent as a plain text object whose description repeats the link.
        if(shareLink.isNotEmpty()){
            val webPage = WXTextObject()
            webPage.text = shareLink
            val webpageMessage = WXMediaMessage()
            webpageMessage.mediaObject = webPage
            webpageMessage.description = shareLink
            val webpageReq = SendMessageToWX.Req()
            webpageReq.message = webpageMessage
            // Any type other than 0 maps to scene 1; e.g. shareToWeChat(5) acts like
            // shareToWeChat(1).
            webpageReq.scene = if (type == 0) 0 else 1
            QCBModuleInit.MIWXAPI.sendReq(webpageReq)
        }else{
            // Taken whenever shareLink is empty, so it expects shareBitmap to have been set by the
            // constructor.
            val webPage = WXImageObject(shareBitmap)
            val webpageMessage = WXMediaMessage()
            webpageMessage.mediaObject = webPage
            shareBitmap!!.recycle()
            val webpageReq = SendMessageToWX.Req()
            webpageReq.message = webpageMessage
            webpageReq.scene = if (type == 0) 0 else 1
            QCBModuleInit.MIWXAPI.sendReq(webpageReq)
        }
    }

    /**
     * Listeners are attached after setContentView so that findViewById can resolve the views;
     * every button path ends in dismiss.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_new_share)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(params)
        setTranslucentStatus()
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        // The chat share logs both share_friend and share_total, while the other share below logs
        // only share_circle.
        findViewById<TextView>(R.id.weChat)!!.setOnClickListener {
            MobclickAgent.onEvent(context, "share_friend")
            MobclickAgent.onEvent(context, "share_total")
            shareToWeChat(0)
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.shareCircle)!!.setOnClickListener {
            MobclickAgent.onEvent(context, "share_circle")
            shareToWeChat(1)
            dismiss()
        }
        // Taps on the background close the dialog; the panel below consumes its own taps, so they
        // never reach the background.
        findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_share_bear).setOnClickListener {
            // 拦截点击，不做处理
        }
        // Here the save row only dismisses the dialog.
        findViewById<RelativeLayout>(R.id.savebotton).setOnClickListener {
            dismiss()
        }
    }
}
