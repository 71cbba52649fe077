/*
 * Shows a full-screen share dialog for a recording or a picture book and sends the chosen share to
 * WeChat through the API object held in QCBModuleInit. The constructors store ids, type and texts.
 * onCreate inflates the views, starts queryMini, builds the landing URL into mNewUrl with
 * appendUrl, and wires the buttons. The friend button picks shareToWeChat or shareToMiniProgram
 * from havePublishWechatApplet, which queryMini fills in asynchronously, while the moments button
 * always uses shareToWeChat. Both share methods send their request only once a thumbnail bitmap is
 * in hand.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.callback.RequestErrorConsumer
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ApiManager
import com.ralvivex.main.mvp.bean.CommonBean
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast
import io.reactivex.functions.Consumer
import java.util.HashMap

/**
 * The two constructors serve the two share types: the first carries a record id and prepared
 * titles, descriptions and image paths, the second only a book name. Fields that a constructor
 * does not set keep their empty or zero defaults.
 */
class RecordNewShareDialog : Dialog {

    private var ivClose: ImageView? = null
    private var weChat: TextView? = null
    private var shareCircle: TextView? = null

    private var mBookName: String = ""
    /**
     * Base page for "recording" shares; onCreate appends query parameters to it, or to
     * mPictureBookUrl for any other type.
     */
    private var mRecordingUrl = "https://m.share-site.example/share/share.html"
    private var mPictureBookUrl = "https://m.share-site.example/share/shareing.html"
    private var mBaseUrl: String = ""
    private var mTitle = ""      //分享标题
    private var mDescription = ""      //分享描述
    private var shareUrl = ""   //分享图片地址
    private var cover = ""      //分享小图片
    private var friendTitle = ""  //分享朋友圈标题
    /**
     * Compared against "recording" in onCreate and in both share methods; any other value is
     * handled as a picture-book share.
     */
    private lateinit var mType: String
    private var mRecordId = 0
    private var mUserId = 0
    private var mBookId = 0
    private var mCoinNumber: TextView? = null
    private var mTime: Long = 0
    /**
     * Stays 0 until queryMini's response arrives, and a non-zero value routes the friend button to
     * the mini-program share. A tap before the response arrives gets the webpage share.
     */
    private var havePublishWechatApplet: Int = 0
    /**
     * Built in onCreate and used as the link by both share methods, so they rely on onCreate
     * having run first.
     */
    private var mNewUrl: String? = null

    constructor(context: Context,
                recordId: Int, userId: Int, bookId: Int, type: String, title: String, description: String, url: String, shareUrl: String, cover: String, friendTitle: String
    ) : super(context, R.style.NoTitleDialog) {
        this.mRecordId = recordId
        this.mUserId = userId
        this.mBookId = bookId
        this.mType = type
        this.mTitle = title
        this.mDescription = description
        this.shareUrl = shareUrl
        this.cover = cover
        this.friendTitle = friendTitle
    }

    constructor(context: Context, bookName: String, userId: Int, bookId: Int, type: String) : super(context, R.style.NoTitleDialog) {
        this.mUserId = userId
        this.mBookId = bookId
        this.mBookName = bookName
        this.mType = type
    }

    /**
     * Fetches the common config asynchronously and keeps only its applet flag; on failure the flag
     * keeps its previous value.
     */
    private fun queryMini() {
        ApiManager.subscribeCommon(Consumer<CommonBean> { stringBaseResponse ->
            this@RecordNewShareDialog.havePublishWechatApplet = stringBaseResponse.data.havePublishWechatApplet
        }, object : RequestErrorConsumer() {
            override fun onFailure(message: String, e: Throwable) {

            }
        })
    }
    /**
     * 分享
     */
    private fun shareToMiniProgram(flag: Int, transaction: String) {
        // Returns before any message or image work if WeChat is missing, showing a long toast and
        // sending nothing.
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
            CustomToast.getInstance().showText(context, "您还未安装微信客户端", Toast.LENGTH_LONG)
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        //低版本减兼容操作
        miniProgramObj.webpageUrl = mNewUrl
        //正式版：0，测试版：1，体验版：2
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE
        //小程序原始id
        miniProgramObj.userName = "gh_placeholder"
        val msg = WXMediaMessage(miniProgramObj)


        // Recording shares open the work detail page with the record id. Other types open the book
        // detail page with a fixed title built from mBookName, which only the second constructor
        // sets.
        if ("recording" == mType) {
            miniProgramObj.path = "/pages/workDetail/workDetail?userId=" + Preference.getInstance().userId + "&bookId=" + mBookId + "&recordId=" + mRecordId + "&audioId" + Preference.getInstance().userId
            msg.title = mTitle
            msg.description = mDescription

        } else {
            miniProgramObj.path = "/pages/bookDetail/bookDetail?userId=" + Preference.getInstance().userId + "&bookId=" + mBookId + "&levelnum=&pageId" + Preference.getInstance().userId
            msg.title = "我和宝贝正在星星书屋读" + mBookName + ",邀请你一起读!"
            msg.description = "孩子英语启蒙不可错过的有声分级绘本"
        }


        // The cover is loaded at 500×500 and the request goes out from onResourceReady, so nothing
        // is sent until Glide delivers the bitmap. With no cover, the launcher icon is the
        // thumbnail.
        if (!TextUtils.isEmpty(cover)) {
            val future = GlideApp.with(context)
                    .asBitmap()
                    .load(ApiClient.prependUrlPrefix(cover))
                    .override(500, 500)

            future.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    msg.setThumbImage(resource)
                    val req = SendMessageToWX.Req()
                    // The scene is always the chat session and the transaction label is fixed,
                    // whatever flag and transaction were passed in.
                    req.transaction = "miniProgram"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    QCBModuleInit.MIWXAPI.sendReq(req)
                }
            })

        } else {
            val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            msg.setThumbImage(bmp)
            val req = SendMessageToWX.Req()
            req.transaction = "miniProgram"
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            QCBModuleInit.MIWXAPI.sendReq(req)
        }

    }

    /**
     * 分享
     */
    private fun shareToWeChat(flag: Int, transaction: String) {

        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled) {
            CustomToast.getInstance().showText(context, "您还未安装微信客户端", Toast.LENGTH_LONG)
            return
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = mNewUrl
        val msg = WXMediaMessage(webpage)

        // friendTitle is used only for a recording shared with transaction "circle"; every other
        // case uses mTitle, and the description is mDescription either way.
        if ("recording" == mType && transaction == "circle") {
            msg.title = friendTitle
            msg.description = mDescription
        } else {
            msg.title = mTitle
            msg.description = mDescription
        }

        // Follows the same flow as the mini-program share, but loads shareUrl at 150×150; flag
        // picks the scene (chat or moments) and transaction labels the request.
        if (!TextUtils.isEmpty(shareUrl)) {
            val future = GlideApp.with(context)
                    .asBitmap()
                    .load(ApiClient.prependUrlPrefix(shareUrl))
                    .override(150, 150)

            future.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    msg.setThumbImage(resource)
                    val req = SendMessageToWX.Req()
                    req.message = msg
                    req.scene = flag
                    req.transaction = transaction
                    QCBModuleInit.MIWXAPI.sendReq(req)
                }
            })

        } else {
            val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            msg.setThumbImage(bmp)
            val req = SendMessageToWX.Req()
            req.message = msg
            req.scene = flag
            req.transaction = transaction
            QCBModuleInit.MIWXAPI.sendReq(req)
        }

    }

    /**
     * Joins each entry as key=value plus "&", cuts the last character to drop the trailing "&",
     * then adds the result after "?", or after "&" if the url already has a query. For example,
     * "page.html" with userId=5 and bookId=9 gives "page.html?userId=5&bookId=9", in HashMap
     * iteration order. The map must not be empty, since an empty map makes the substring end -1.
     * Values are not URL-encoded.
     */
    fun appendUrl(url: String, data: Map<String, Any>): String {

        val sb = StringBuffer()
        for (key in data.keys) {
            sb.append(key + "=" + data[key] + "&")
        }
        val s = sb.toString()
        val str = s.substring(0, s.length - 1)
        return if (url.indexOf("?") < 0) {
            "$url?$str"
        } else {
            "$url&$str"
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_new_share)
        ivClose = findViewById(R.id.iv_close)
        weChat = findViewById(R.id.weChat)
        shareCircle = findViewById(R.id.circle)
        mCoinNumber = findViewById(R.id.coinNumber)
        queryMini()
        val window = window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        // Recording URLs also carry recordId; both kinds carry userId, bookId and timestamp.
        val map = HashMap<String, Any>()
        if ("recording" == mType) {
            map["recordId"] = mRecordId
            map["userId"] = mUserId
            map["bookId"] = mBookId
            map["timestamp"] = mTime
            mNewUrl = appendUrl(mRecordingUrl, map)
        } else {
            map["userId"] = mUserId
            map["bookId"] = mBookId
            map["timestamp"] = mTime
            mNewUrl = appendUrl(mPictureBookUrl, map)
        }



        val cancel = findViewById<TextView>(R.id.cancel)
        cancel?.setOnClickListener {
            MobclickAgent.onEvent(context, "share_total")
            MobclickAgent.onEvent(context, "share_cancel")
            dismiss()
        }

        // Both branches share to the chat session; whether it goes as a webpage or a mini program
        // depends on queryMini's result having arrived and being non-zero.
        weChat?.setOnClickListener {
            MobclickAgent.onEvent(context, "share_friend")
            MobclickAgent.onEvent(context, "share_total")
            if (havePublishWechatApplet == 0) {
                shareToWeChat(SendMessageToWX.Req.WXSceneSession, "friend")
            } else {
                shareToMiniProgram(SendMessageToWX.Req.WXSceneSession, "friend")
            }

            // Dismisses right after starting the share; any image load and the send finish later
            // in the Glide callback.
            dismiss()
        }

        // Moments sharing always uses the webpage form, regardless of the applet flag.
        shareCircle?.setOnClickListener {
            MobclickAgent.onEvent(context, "share_circle")
            shareToWeChat(SendMessageToWX.Req.WXSceneTimeline, "circle")
            dismiss()
        }
        // Tapping the full-screen background around the panel closes the dialog.
        findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener {
            dismiss()
        }
        // Consumes clicks on the share panel so they don't reach rl_bg
        findViewById<RelativeLayout>(R.id.rl_share_bear).setOnClickListener { }
    }
}
