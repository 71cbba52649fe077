/*
 * Shows a full-screen daily check-in dialog over a blurred backdrop and can share a stats card to
 * WeChat Moments. The constructor's mode picks the state in onCreate: mode 0 shows today's book
 * and check-in status, or the coins-received state when there is no book; mode 1 shows a treasure
 * box that opens to the coins view. In the coins states the action button is wired to
 * getUserRecordInfo. That call fetches the user's record, fills the off-screen rl_preview card,
 * captures it as a bitmap, hands it to shareToWeChat and closes the dialog.
 */
package com.ralvivex.main.view

import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.mvp.bean.PunchBean
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.utils.ScreenshotUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.utils.Preference
import com.jalmetro.common.widget.CustomToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class PunchTheClockDialog : Dialog {

    private var mContext: Context? = null
    private var punchBean: PunchBean? = null
    /**
     * Only the four-argument constructor assigns this. If the two-argument form is used and the
     * button listener from setListener fires, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: View.OnClickListener
    /**
     * 0 selects the book or coins-received view and 1 the treasure-box flow. For any other value,
     * onCreate only attaches the listeners.
     */
    private var mode = 0  // 打卡模式

    constructor(context: Context, punchBean: PunchBean, mode: Int, onClickListener: View.OnClickListener) : super(context, R.style.main_publishdialog_style) {
        mContext = context
        this.punchBean = punchBean
        this.mode = mode
        this.onClickListener = onClickListener
    }

    constructor(context: Context, mode: Int) : super(context, R.style.main_publishdialog_style) {
        this.mode = mode
    }

    @SuppressLint("SetTextI18n")
    internal fun getUserRecordInfo() {
        val retrofitClient = ApiClient.getInstance()
        retrofitClient.setBaseUrl(HttpControl.baseUrl)
        retrofitClient.build()
        //获取服务
        val bookApiService = retrofitClient.createService(BookApiService::class.java)

        //获取token
        val token = Preference.getInstance().getToken()

        //用户信息
        bookApiService.getUserRecordInfo(Preference.getInstance().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<UserRecordInfoBean> {
            GlideApp.with(findViewById<ImageView>(R.id.avatar)).load(Preference.getInstance().getAvatar()).placeholder(R.drawable.ic_default_avatar).circleCrop().into(findViewById<ImageView>(R.id.avatar))
            // The fixed prefix before the day count is 14 characters long, including the newline.
            // The span therefore runs from index 14 to just before the final character. For
            // example, 12 days gives length 17, and indices 14–16 colour "12".
            var spannableString = SpannableString("我在晴空书屋\n已经坚持阅读第${it.getData().getKeepPunchDays()}天")
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#6F5FA8")), 14, spannableString.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.readDays119).setText(spannableString)

            //阅读绘本数量
            spannableString = SpannableString("阅读绘本${it.getData().getReadQuantity()}本")
            // The label is four characters, so the span starts at index 4 and stops before the
            // trailing unit character. A count of 35 gives length 7 and colours indices 4–6.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#6F5FA8")), 4, spannableString.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tvReadBook119).setText(spannableString)

            //配音录制数量
            spannableString = SpannableString("配音录制${it.getData().getRecordQuantity()}本")
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#6F5FA8")), 4, spannableString.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tvRecordBook119).setText(spannableString)

            //学习单词数量
            spannableString = SpannableString("学习单词${it.getData().getFinishWordQuantity()}个")
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#6F5FA8")), 4, spannableString.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tvLearnVocabulary119).setText(spannableString)

            // rl_preview must be visible to be drawn into a bitmap. Its x is set to the screen
            // width so it stays just off the right edge, where the user cannot see it.
            findViewById<RelativeLayout>(R.id.rl_preview).setVisibility(View.VISIBLE)
            val d = ScreenUtils.getScreenWidth()
            findViewById<RelativeLayout>(R.id.rl_preview).setX(d.toFloat())

            val viewBitmap = ScreenshotUtils.viewToBitmap(findViewById<RelativeLayout>(R.id.rl_preview))
            // Share type 1 selects the Moments (timeline) scene in shareToWeChat. The dialog is
            // dismissed right after the share request is sent.
            shareToWeChat(viewBitmap, 1)
            dismiss()
        }, Consumer<Throwable> {
            CustomToast.getInstance().showText(context, "网络不给力，请稍后再试", Toast.LENGTH_LONG)
        })
    }

    //不同状态
    private fun setData() {

        // This value is nullable. A missing value is not equal to 0, so it shows the success
        // message below.
        val isTodayPunched  = punchBean?.getData()?.getIsTodayPunched()
        val keepPunchDays = punchBean?.getData()?.getKeepPunchDays()
        val bookInfor = punchBean?.getData()?.getBookInfo()
        // The text is five label characters, a space, the count, a space and the unit. A null
        // count is interpolated as the text "null".
        val txt = "已累计打卡 $keepPunchDays 天"
        var spannableString = SpannableString(txt)
        // For 7 days the text has length 9. The size span covers indices 6–8 (the number and the
        // following space), and the colour span starts one earlier at the leading space.
        spannableString.setSpan(AbsoluteSizeSpan(27, true), 6, txt.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF5502")), 5, txt.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tv_continue_punch_card).setText(spannableString)
        //绘本封面
        GlideImageUtils.loadCoverWithDefault(bookInfor?.getCover(), findViewById(R.id.cover))
        //绘本难度
        findViewById<TextView>(R.id.difficulty).setText(bookInfor?.getDifficulty() ?: "")

        if (isTodayPunched != 0) {
            findViewById<TextView>(R.id.tv_is_today_punched).setText("恭喜你打卡成功，点击宝箱领金币吧！~")
        } else {
            findViewById<TextView>(R.id.tv_is_today_punched).setText("今天还没打卡哦~")
        }
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_share_bear).setOnClickListener {
        }
        // This listener is replaced with getUserRecordInfo once the box is opened in setPunchData,
        // or in onCreate's no-book branch.
        findViewById<TextView>(R.id.punch_card_right_away).setOnClickListener {
            onClickListener.onClick(it)
        }

    }

    /**
     * Switches the layout to the closed-box state. Tapping the box plays a sound, swaps to the
     * opened-box and coins views, and rewires the action button to start the share.
     */
    private fun setPunchData() {
        findViewById<TextView>(R.id.tv_title).setVisibility(View.GONE) // 标题
        findViewById<CardView>(R.id.coverCard).setVisibility(View.GONE) // 封面
        findViewById<TextView>(R.id.tv_is_today_punched).setVisibility(View.GONE)
        findViewById<TextView>(R.id.punch_card_right_away).setVisibility(View.GONE) // 立即打卡按钮
        findViewById<ImageView>(R.id.iv_punch).setVisibility(View.VISIBLE) // 打卡成功
        findViewById<ImageView>(R.id.iv_punch_box).setVisibility(View.VISIBLE) // 打开宝箱
        findViewById<TextView>(R.id.tv_punch_succ).setVisibility(View.VISIBLE) // 打卡成功

        findViewById<ImageView>(R.id.iv_punch_box).setOnClickListener {
            // MediaPlayer.create can return null, hence the safe calls. The player releases itself
            // when playback completes, so nothing else holds it.
            val player = MediaPlayer.create(context, R.raw.gold)
            player?.setOnCompletionListener { it.release() }
            player?.start()
            findViewById<ImageView>(R.id.iv_punch).setVisibility(View.GONE) // 打卡成功
            findViewById<ImageView>(R.id.iv_punch_box).setVisibility(View.GONE) // 打开宝箱
            findViewById<TextView>(R.id.tv_punch_succ).setVisibility(View.GONE) // 打卡成功
            findViewById<TextView>(R.id.tv_coin).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_box_open).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_punch_open).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.punch_card_right_away).setVisibility(View.VISIBLE)
            val coinSS = findViewById<TextView>(R.id.tv_coin).getText()
            val spannableString = SpannableString(coinSS)
            // Styles the first four characters of the coin text already in the layout. That text
            // must be at least four characters long, because setSpan rejects an end past the
            // length.
            spannableString.setSpan(AbsoluteSizeSpan(39, true), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF7200")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_coin).setText(spannableString)
            // The button ends invisible, but its click listener is still replaced below.
            findViewById<TextView>(R.id.punch_card_right_away).setVisibility(View.INVISIBLE)
            findViewById<TextView>(R.id.punch_card_right_away).setOnClickListener {
                getUserRecordInfo()
            }
        }
    }

    private fun setTranslucentStatus() {
        // On API 21 and above, content is laid out under the status bar, and the bar itself is
        // drawn transparent. setStatusBarColor only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. Older versions fall back to the
        // translucent-status flag.
        if (Build.VERSION.SDK_INT >= 21) {
            val decorView: View = window!!.getDecorView()
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.setSystemUiVisibility(option)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window!!.setStatusBarColor(Color.TRANSPARENT)
        } else {
            val window = window
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById in this class can find the views.
        setContentView(R.layout.dialog_punch_the_clock)

        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        setTranslucentStatus()

        val bmp = ImageUtils.drawable2Bitmap(context.getResources().getDrawable(R.drawable.transpeat))
        // A radius of 25 is the largest that RenderScript blur accepts.
        val blurred = ImageUtils.renderScriptBlur(bmp, 25f)
        findViewById<ImageView>(R.id.iv_transpeat).setImageBitmap(blurred)

        val d = ScreenUtils.getScreenWidth()
        val c = ScreenUtils.getScreenHeight()

        // Moving rl_preview to the screen width and height places it beyond the bottom-right
        // corner. It stays laid out there, unseen, until getUserRecordInfo captures it.
        findViewById<RelativeLayout>(R.id.rl_preview).setX(d.toFloat())
        findViewById<RelativeLayout>(R.id.rl_preview).setY(c.toFloat())

        // Listeners are attached before the mode branch, so mode-specific code can override the
        // action button's listener.
        setListener()

        when(mode) {
            // Without book info, the coins-received state is shown instead of the book details.
            0 -> if (punchBean?.getData()?.getBookInfo() != null) {
                setData()
            } else {
                findViewById<TextView>(R.id.tv_title).setVisibility(View.GONE)
                findViewById<CardView>(R.id.coverCard).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tv_is_today_punched).setVisibility(View.GONE)
                //领取金币成功之后弹框
                findViewById<TextView>(R.id.tv_punch_success).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_earn_coin).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.iv_box_opened).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_share).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.punch_card_right_away).setVisibility(View.INVISIBLE)
                findViewById<TextView>(R.id.punch_card_right_away).setOnClickListener {
                    getUserRecordInfo()
                }
            }
            1 -> {
                setPunchData()
            }
        }
    }

    /**
     * [shareType] 0:好友 其他:朋友圈
     */
    private fun shareToWeChat(viewBitmap: Bitmap?, shareType: Int) {
        // Sharing is skipped with a toast if the WeChat client is not installed.
        val isInstal = QCBModuleInit.MIWXAPI.isWXAppInstalled()
        if (!isInstal) {
            CustomToast.getInstance().showText(context, "您还未安装微信客户端",Toast.LENGTH_LONG)
            return
        }
        val imageObject = WXImageObject(viewBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        // The bitmap is recycled once the image object has been built from it. Nothing after this
        // point may read viewBitmap.
        viewBitmap?.recycle()

        val req2 = SendMessageToWX.Req()
        req2.message = msg
        req2.scene = if (shareType == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // The WeChat SDK echoes this transaction string back in its response, which lets the reply
        // be matched to this share.
        req2.transaction = "punch_shared"
        QCBModuleInit.MIWXAPI.sendReq(req2)
    }
}
