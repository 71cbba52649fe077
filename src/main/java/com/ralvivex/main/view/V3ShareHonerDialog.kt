/*
 * Shows a share dialog for one bitmap and sends it to a WeChat chat or to the Timeline through
 * QCBModuleInit.MIWXAPI. Every button first loads the reader model, sets isShowHonerShare to
 * false, saves the model and then dismisses the dialog. The two share buttons also log analytics
 * events before sharing. shareToWeChat builds the WeChat request and needs the bitmap that was
 * handed to the first constructor.
 */
package com.ralvivex.main.view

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
import com.ralvivex.main.controller.ReaderModelStore
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.widget.CustomToast

class V3ShareHonerDialog : Dialog {

    /**
     * Set only by the bitmap constructor; the other constructors leave it null.
     */
    private var shareBitmap: Bitmap? = null

    constructor(context: Context, shareBitmap: Bitmap) : super(context, R.style.DarkDialog2) {
        this.shareBitmap = shareBitmap
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)


    private fun shareToWeChat(scene: Int) {
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
            CustomToast.getInstance().showText(context, "您还未安装微信客户端", Toast.LENGTH_LONG)
            // Without WeChat only a toast is shown; the calling click handler still dismisses the
            // dialog, and the flag has already been saved.
            return
        }

        val imgObj = WXImageObject(shareBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The bitmap is recycled once it is wrapped, so nothing after this line may read its
        // pixels.
        shareBitmap!!.recycle()

        val req = SendMessageToWX.Req()
        req.message = msg
        // 0 picks a chat session; any other value, such as 1 from shareCircle, picks the Timeline.
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        QCBModuleInit.MIWXAPI.sendReq(req)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_v3_share)

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            val readerModel = ReaderModelStore.loadReaderModel()
            // loadReaderModel must return a model here, and the flag is cleared on cancel as well.
            readerModel!!.isShowHonerShare = false
            ReaderModelStore.saveReaderModel(readerModel)
            dismiss()
        }

        findViewById<TextView>(R.id.weChat).apply {
            setOnClickListener {
                val readerModel = ReaderModelStore.loadReaderModel()
                readerModel!!.isShowHonerShare = false
                ReaderModelStore.saveReaderModel(readerModel)
                // This button logs both share_friend and share_total, while the Timeline button
                // logs only share_circle.
                MobclickAgent.onEvent(this@V3ShareHonerDialog.context, "share_friend")
                MobclickAgent.onEvent(this@V3ShareHonerDialog.context, "share_total")
                shareToWeChat(0)
                dismiss()
            }
        }

        findViewById<RelativeLayout>(R.id.shareCircle).apply {
            setOnClickListener {
                val readerModel = ReaderModelStore.loadReaderModel()
                readerModel!!.isShowHonerShare = false
                ReaderModelStore.saveReaderModel(readerModel)
                MobclickAgent.onEvent(this@V3ShareHonerDialog.context, "share_circle")
                shareToWeChat(1)
                dismiss()
            }
        }
    }
}
