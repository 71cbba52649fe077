package com.ralvivex.main.course.version1

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.EncryptUtils
import com.constraint.ResultBody
import com.ralvivex.main.R
import com.ralvivex.main.callback.EndCallback
import com.ralvivex.main.callback.ItemSelectCallback
import com.ralvivex.main.callback.RecordStopListener
import com.ralvivex.main.callback.ScoreResultListener
import com.ralvivex.main.callback.SelectCallback
import com.ralvivex.main.callback.SpeakGameController
import com.ralvivex.main.speech.record.AnswerRecorder
import com.ralvivex.main.m.AnswerRankingData
import com.ralvivex.main.m.AnswerTeamResultData
import com.ralvivex.main.m.CourseUser
import com.ralvivex.main.m.QuestionResponseQuestion
import com.ralvivex.main.utils.GlideImageUtils
import com.xs.impl.ResultListener
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.thread.ThreadPools
import de.hdodenhof.circleimageview.CircleImageView
import io.agora.rtc.RtcEngine
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class CourseWareView : ConstraintLayout {
    /**
     * Only addLog reads this; when it is null or its activity has been collected, log lines are
     * dropped without error.
     */
    var weakActivity: WeakReference<CourseLiveActivity>? = null
    /**
     * The animator listeners below read this reference and return early when it is cleared or the
     * view is not attached, so they do not resize or remove children of a detached view.
     */
    val weak = WeakReference(this)
    /**
     * These defaults stand until show_YesOrNo, show_AorB or show_Sound replace them with fresh
     * instances, so state from an earlier question does not carry into the next one.
     */
    var selYesorNo = SelYesorNo()
    var selAB = SelAB()
    /**
     * The default scorer has a 4000 ms time and no stop listener; onDetachedFromWindow clears the
     * handler of whichever instance is current at that moment.
     */
    var soundEvaluating = SoundEvaluating(4000L, null)

    /**
     * Adds a round avatar with a 3 px white border, anchored to the parent's top and start. Width,
     * height and margins are in design units that the scaler converts, and the image comes from
     * the local cache or falls back to the default avatar.
     */
    private fun addHeader(url: String?, scaler: UiScaler, width: Int, height: Int, marginLeft: Int, marginTop: Int) {
        val img = CircleImageView(context)
        img.borderWidth = 3
        img.borderColor = 0xFFFFFFFF.toInt()

        val layoutBuilder = ViewLayoutBuilder(img)
        layoutBuilder.setScaler(scaler)
        layoutBuilder.setConstraintSize(width, height)
        layoutBuilder.setConstraintAnchors(true, true, false, false)
        layoutBuilder.setConstraintMargins(marginLeft, marginTop, 0, 0)
        layoutBuilder.apply()

        addView(img)
        addLog("$url ")
        showImageUrl(img, url, R.drawable.ic_default_avatar)
    }
    /**
     * Same placement and image loading as addHeader, but with no border settings; showMVP uses it
     * to draw avatars on top of the coloured pills.
     */
    private fun addHeader2(url: String?, scaler: UiScaler, width: Int, height: Int, marginLeft: Int, marginTop: Int) {
        val img = CircleImageView(context)

        val layoutBuilder = ViewLayoutBuilder(img)
        layoutBuilder.setScaler(scaler)
        layoutBuilder.setConstraintSize(width, height)
        layoutBuilder.setConstraintAnchors(true, true, false, false)
        layoutBuilder.setConstraintMargins(marginLeft, marginTop, 0, 0)
        layoutBuilder.apply()

        addView(img)
        addLog("$url ")
        showImageUrl(img, url, R.drawable.ic_default_avatar)
    }

    /**
     * Returns the created view so that callers such as showTeamResult can animate it after it has
     * been added.
     */
    private fun addImageView(resouceID: Int, scaler: UiScaler, width: Int, height: Int, marginLeft: Int, marginTop: Int): ImageView {
        val img = ImageView(context)
        img.setImageResource(resouceID)

        val layoutBuilder = ViewLayoutBuilder(img)
        layoutBuilder.setScaler(scaler)
        layoutBuilder.setConstraintSize(width, height)
        layoutBuilder.setConstraintAnchors(true, true, false, false)
        layoutBuilder.setConstraintMargins(marginLeft, marginTop, 0, 0)
        layoutBuilder.apply()

        addView(img)
        return img
    }

    /**
     * Forwards the message to the activity's log panel when the activity is still reachable, and
     * otherwise does nothing.
     */
    fun addLog(msg: String) {
        weakActivity?.get()?.addLogcat("" + msg)
    }

    /**
     * Adds a single-line white label anchored top-start. Text that does not fit is cut with an
     * ellipsis at the end, and the text size is passed through the scaler so it matches the scaled
     * layout.
     */
    private fun addUserName(
        name: String?,
        scaler: UiScaler,
        marginLeft: Int,
        marginTop: Int,
        width: Int,
        height: Int,
        textSize: Int
    ) {
        val txt = TextView(context)
        val layoutBuilder = ViewLayoutBuilder(txt)
        layoutBuilder.setScaler(scaler)
        layoutBuilder.setConstraintSize(width, this.height)
        layoutBuilder.setConstraintAnchors(true, true, false, false)
        layoutBuilder.setConstraintMargins(marginLeft, marginTop, 0, 0)
        layoutBuilder.apply()

        // The text size goes through the same scaler as the layout, so the label keeps its
        // proportion to the surrounding images on any screen height.
        scaler.setTextSize(txt, textSize)
        txt.ellipsize = TextUtils.TruncateAt.END
        txt.isSingleLine = true
        txt.text = name
        txt.setTextColor(Color.WHITE)
        addView(txt)
    }

    /**
     * The default drawable is set as the background, not as the image, so it stays visible until a
     * bitmap is set on top of it. A cached file whose name is the MD5 of the URL is decoded at
     * once on the calling thread. Otherwise a background download is queued, and the view is not
     * updated when it finishes, so the picture only appears on a later call for the same URL.
     */
    private fun showImageUrl(imageView: ImageView, url: String?, default: Int) {
        imageView.setBackgroundResource(default)
        // The cache file name is derived from the URL alone, so two views that show the same URL
        // share one file in the image directory.
        val localFile = File(MyFileControl().getImageDir(), EncryptUtils.encryptMD5ToString(url))
        if (localFile.exists()) {
            addLog("$localFile ")
            val bm = BitmapFactory.decodeFile(localFile.absolutePath)
            imageView.setImageBitmap(bm)
        } else {
            addLog("$url ")
            // Empty or null URLs never reach the download pool; the view then keeps only its
            // default background.
            if (!url.isNullOrEmpty()) {
                ThreadPools.getCachedPool().execute(ShowImageUrlTask(url))
            }
        }
    }
    /**
     * A nested class, not an inner class, so the task holds only the URL and no reference to this
     * view while it runs on the pool.
     */
    private class ShowImageUrlTask(private val url: String) : Runnable {

        override fun run() {
            MyFileControl().saveImage(url)
        }
    }
    /**
     * Resets the view for the next screen. removeAllViews has already detached the ranking heads,
     * so showRanking(null) finds no parents, removes nothing and only empties eightPeople, which
     * makes the next showRanking call create its heads again.
     */
    fun answerEndClear() {
        removeAllViews()
        background = null
        showRanking(null)
        addLog("")
        // Only a request to the runtime; nothing after it depends on a collection having taken
        // place.
        System.gc()
    }
    /**
     * Only the view with id view1007, the medal set up in showMedal, is removed; the full-size
     * overlay that showMedal adds has no id and stays in place.
     */
    fun removeMedal() {
        val medalView = findViewById<ImageView>(R.id.view1007)
        if (medalView != null) {
            removeView(medalView)
        }
    }
    /**
     * Reassigned by sound_recordStop and race_showAnswer, so a recorder result always goes to
     * whichever listener was set last, and the timeout messages 30000 and 502 report an empty
     * result through the same field.
     */
    var recordCallback: ScoreResultListener? = null

    val recorderManager = AnswerRecorder()

    /**
     * The recorder is initialised only when it reports that it is not ready, so attaching again
     * while it is still ready does not initialise it twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!recorderManager.isReady()) {
            recorderManager.init(
                context,
                object : ResultListener {
                    override fun onFrontVadTimeOut() {
                    }

                    override fun onBegin() {
                    }

                    override fun onEnd(body: ResultBody?) {
                    }

                    // Reads result.overall and refText from the scorer's JSON. For example, a
                    // payload with refText "apple" and result.overall 85 yields onResult("apple",
                    // 85). A missing key makes getJSONObject or getInt throw, and the catch then
                    // reports ("", 0), so the listener gets exactly one call either way.
                    override fun onResult(bodyJson: JSONObject?) {
                        try {
                            addLog("" + bodyJson?.toString())
                            // With a null payload the safe calls give a null overall, which the
                            // elvis operator below turns into a score of 0.
                            val overall = bodyJson?.getJSONObject("result")?.getInt("overall")
                            val textStr = bodyJson?.getString("refText")
                            addLog("$textStr$overall")
                            recordCallback?.onResult(textStr, overall ?: 0)
                        } catch (e: Exception) {
                            addLog("" + e)
                            recordCallback?.onResult("", 0)
                        }
                    }

                    override fun onBackVadTimeOut() {
                    }

                    override fun onUpdateVolume(volume: Int) {
                    }

                    override fun onRecordingBuffer(buffer: ByteArray?, bufferSize: Int) {
                    }

                    override fun onPlayCompeleted() {
                    }

                    override fun onReady() {
                    }

                    override fun onRecordStop() {
                    }

                    override fun onRecordLengthOut() {
                    }
                },
                { }
            )
        }
    }
    /**
     * Clearing the handler references turns later posts made through ?. into no-ops. Only the
     * animator kept in the field is cancelled here, and its listeners are removed first so that
     * cancelling it cannot trigger another update.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        soundEvaluating.soundHandler = null
        quickResponse.raceHandler = null

        recorderManager.release()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    /**
     * The three standard View constructors let the class be created from code or inflated from XML
     * with or without a default style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Holds the state of one speech-scoring question. The mic and wave views are kept so they can
     * be referred to later, and time is the countdown length, limited to 30000 ms when the
     * question is shown.
     */
    inner class SoundEvaluating(var time: Long, val callback: RecordStopListener?) {
        val courseWareView: CourseWareView get() = this@CourseWareView
        var maikefeng: ImageView? = null
        var bodongleft: ImageView? = null
        var bodongright: ImageView? = null

        // When this is still false as the delayed 30000 message is handled, an empty result with
        // score 0 is sent to recordCallback.
        var haveResult = false
        // The handler is created when this object is built, so it uses the looper of the thread
        // that builds it, normally the UI thread.
        var soundHandler: Handler? = Handler(SoundEvaluatingHandlerCallback(this))
        // Handles only the 30000 message, which acts as a fallback: it reports an empty result if
        // none has arrived. Returning false lets the Handler's own handleMessage run as well.
        private inner class WeakHandlerCallback(val owner: SoundEvaluating) : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    30000 -> {
                        if (!owner.haveResult) {
                            recordCallback?.onResult("", 0)
                        }
                    }
                }
                return false
            }
        }
        // Adds the mic and two wave animations on the 550-unit grid, with the mic at (378, 299)
        // and the waves on both sides of it. It then limits the time, starts the recorder with the
        // reference text and shows the countdown. The screen is not cleared first, so these views
        // are drawn over whatever is already there.
        fun sound_showQuestion(questionStr: String) {
            try {
                val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)

                val ivMic = ImageView(context)
                maikefeng = ivMic
                ivMic.setImageResource(R.drawable.course_maikefeng)
                // The cast requires the resource to be an animation list; any other drawable
                // throws here, and the catch below logs it before recording starts.
                val animationMic = ivMic.drawable as AnimationDrawable
                animationMic.start()
                val layoutBuilderImageMic = ViewLayoutBuilder(ivMic)
                layoutBuilderImageMic.setScaler(mScaler)
                layoutBuilderImageMic.setConstraintSize(184, 184)
                layoutBuilderImageMic.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageMic.setConstraintMargins(378, 299, 0, 0)
                layoutBuilderImageMic.apply()
                addView(ivMic)

                val ivLeft = ImageView(context)
                bodongleft = ivLeft
                ivLeft.setImageResource(R.drawable.course_maikefengbodong)
                val animationLeft = ivLeft.drawable as AnimationDrawable
                animationLeft.start()
                val layoutBuilderImageLeft = ViewLayoutBuilder(ivLeft)
                layoutBuilderImageLeft.setScaler(mScaler)
                layoutBuilderImageLeft.setConstraintSize(88, 67)
                layoutBuilderImageLeft.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageLeft.setConstraintMargins(301, 369, 0, 0)
                layoutBuilderImageLeft.apply()
                addView(ivLeft)

                val ivRight = ImageView(context)
                bodongright = ivRight
                ivRight.setImageResource(R.drawable.course_maikefengbodong)
                val animationRight = ivRight.drawable as AnimationDrawable
                animationRight.start()
                val layoutBuilderImageRight = ViewLayoutBuilder(ivRight)
                layoutBuilderImageRight.setScaler(mScaler)
                layoutBuilderImageRight.setConstraintSize(88, 67)
                layoutBuilderImageRight.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageRight.setConstraintMargins(562, 369, 0, 0)
                layoutBuilderImageRight.apply()
                addView(ivRight)

                this@CourseWareView.setBackgroundColor(Color.parseColor(""))
                // Limits the countdown to 30000 ms; for example a 45000 ms question still shows a
                // 30000 ms bar, while 12000 stays at 12000.
                if (time > 30000) {
                    time = 30000
                }
                // Recording starts before the countdown is drawn, so the bar and the capture begin
                // at almost the same moment.
                recorderManager.start(questionStr)
                addLog("开始语音评测: $questionStr")
                showProgressBar(time, SoundEvaluatingEndCallback(this))
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        // Ends scoring early: clears the screen, stops the recorder, installs the stop listener as
        // the receiver of the result, and posts the 30000 fallback 1000 ms later in case no result
        // arrives.
        fun sound_recordStop() {
            try {
                addLog("中断语音评测")
                answerEndClear()
                recorderManager.stop()
                // The listener is set after stop() is called, so a result is delivered to it only
                // if the recorder reports after this assignment.
                recordCallback = SoundEvaluatingRecordStopListener(this)
                val msg = Message.obtain()
                msg.what = 30000
                msg.arg1 = 0
                // With the handler already cleared on detach, this post does nothing and no
                // fallback result is sent.
                soundHandler?.sendMessageDelayed(msg, 1000)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
    }
    /**
     * State of one yes/no question; the click listeners receive this instance together with the
     * correct answer, so allowSelectItem and mySelectedResult are where they can keep what the
     * user picked.
     */
    inner class SelYesorNo(var allowSelectItem: Boolean = true) {
        val courseWareView: CourseWareView get() = this@CourseWareView
        var mySelectedResult: String = ""
        /**
         * Clears the screen and places the Yes image at (400, 220) and the No image at (642, 220),
         * each 197 by 137 on the 550-unit grid. Each click listener gets the tapped view first and
         * the other view second, along with the correct answer, the scaler and the callback.
         */
        fun selectYESNO_showQuestion(right: String, t: ItemSelectCallback?) {
            try {
                answerEndClear()
                val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)

                val ivYes = ImageView(context)
                // These ids let the two choice views be found again, and the race lanes reuse
                // view1003 and view1004 for their ladders, which is harmless because each screen
                // clears its views first.
                ivYes.id = R.id.view1003
                ivYes.scaleType = ImageView.ScaleType.FIT_XY
                ivYes.setImageResource(R.drawable.course_yes)
                val layoutBuilderImageLeft = ViewLayoutBuilder(ivYes)
                layoutBuilderImageLeft.setScaler(mScaler)
                layoutBuilderImageLeft.setConstraintSize(197, 137)
                layoutBuilderImageLeft.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageLeft.setConstraintMargins(400, 220, 0, 0)
                layoutBuilderImageLeft.apply()
                addView(ivYes)

                val ivNo = ImageView(context)
                ivNo.id = R.id.view1004
                ivNo.scaleType = ImageView.ScaleType.FIT_XY
                ivNo.setImageResource(R.drawable.course_no)
                val layoutBuilderImageRight = ViewLayoutBuilder(ivNo)
                layoutBuilderImageRight.setScaler(mScaler)
                layoutBuilderImageRight.setConstraintSize(197, 137)
                layoutBuilderImageRight.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageRight.setConstraintMargins(642, 220, 0, 0)
                layoutBuilderImageRight.apply()
                addView(ivNo)

                ivYes.setOnClickListener(SelYesorNoYesClickListener(this, right, mScaler, ivYes, ivNo, t))
                ivNo.setOnClickListener(SelYesorNoNoClickListener(this, right, mScaler, ivNo, ivYes, t))
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Adds a 97 by 97 mark that shows the right icon when selectStr equals the correct answer
         * and the wrong icon otherwise. The mark at x 530 overlaps the lower right of the Yes
         * image, which spans 400 to 597, and the mark at x 772 overlaps the No image, which spans
         * 642 to 839. Any other selectStr adds the mark with no constraints.
         */
        fun selectYESNO_showSelect(right: String, selectStr: String, mScaler: UiScaler) {
            try {
                val img = ImageView(context)
                when (selectStr) {
                    "yes" -> {
                        val layoutBuilderSelect = ViewLayoutBuilder(img)
                        layoutBuilderSelect.setScaler(mScaler)
                        layoutBuilderSelect.setConstraintSize(97, 97)
                        layoutBuilderSelect.setConstraintAnchors(true, true, false, false)
                        layoutBuilderSelect.setConstraintMargins(530, 290, 0, 0)
                        layoutBuilderSelect.apply()
                    }
                    "" -> {
                        val layoutBuilderSelect = ViewLayoutBuilder(img)
                        layoutBuilderSelect.setScaler(mScaler)
                        layoutBuilderSelect.setConstraintSize(97, 97)
                        layoutBuilderSelect.setConstraintAnchors(true, true, false, false)
                        layoutBuilderSelect.setConstraintMargins(772, 290, 0, 0)
                        layoutBuilderSelect.apply()
                    }
                }
                if (right == selectStr) {
                    img.setImageResource(R.drawable.course_right)
                } else {
                    img.setImageResource(R.drawable.course_wrong)
                }
                // The mark is added after the choice images, so it is drawn on top of them.
                addView(img)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Draws a mark over both choices, the first call for Yes and the second for the No
         * position, so exactly one of them matches the correct answer and gets the right icon.
         */
        fun selectYESNO_showAnswer(right: String) {
            val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)
            selectYESNO_showSelect(right, "yes", mScaler)
            selectYESNO_showSelect(right, "", mScaler)
        }
    }
    /**
     * Two-picture version of SelYesorNo, with the same per-question fields passed to its click
     * listeners.
     */
    inner class SelAB(var allowSelectItem: Boolean = true) {
        val courseWareView: CourseWareView get() = this@CourseWareView
        var mySelectedResult: String = ""
        /**
         * Clears the screen, then loads two 230 by 230 pictures at (183, 163) and (525, 163) on
         * the 550-unit grid, with a white rounded placeholder shown until each load completes.
         * CENTER_INSIDE keeps the whole picture visible at its own aspect ratio.
         */
        fun selectAB_showQuestion(leftImage: String, rightImage: String, right: String, t: SelectCallback?) {
            try {
                addLog("")
                answerEndClear()
                val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)

                val ivLeft = ImageView(context)
                ivLeft.scaleType = ImageView.ScaleType.CENTER_INSIDE
                GlideImageUtils.loadResizedWithPlaceholder(
                    leftImage,
                    ivLeft,
                    R.drawable.shape_rectangle_white_7dp,
                    ivLeft
                )
                val layoutBuilderImageLeft = ViewLayoutBuilder(ivLeft)
                layoutBuilderImageLeft.setScaler(mScaler)
                layoutBuilderImageLeft.setConstraintSize(230, 230)
                layoutBuilderImageLeft.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageLeft.setConstraintMargins(183, 163, 0, 0)
                layoutBuilderImageLeft.apply()
                addView(ivLeft)

                val ivRight = ImageView(context)
                ivRight.scaleType = ImageView.ScaleType.CENTER_INSIDE
                GlideImageUtils.loadResizedWithPlaceholder(
                    rightImage,
                    ivRight,
                    R.drawable.shape_rectangle_white_7dp,
                    ivRight
                )
                val layoutBuilderImageRight = ViewLayoutBuilder(ivRight)
                layoutBuilderImageRight.setScaler(mScaler)
                layoutBuilderImageRight.setConstraintSize(230, 230)
                layoutBuilderImageRight.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageRight.setConstraintMargins(525, 163, 0, 0)
                layoutBuilderImageRight.apply()
                // Both click listeners receive the left view first and the right view second,
                // unlike the yes/no listeners, which receive the tapped view first.
                addView(ivRight)

                // 给左右两张图添加点击事件
                ivLeft.setOnClickListener(SelABLeftClickListener(this, right, mScaler, ivLeft, ivRight, t))
                ivRight.setOnClickListener(SelABRightClickListener(this, right, mScaler, ivLeft, ivRight, t))
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Adds a 98 by 98 right or wrong mark. The left mark at (345, 306) sits on the lower right
         * of the left picture, which spans 183 to 413 across and 163 to 393 down, and the right
         * mark at 697 sits on the picture that spans 525 to 755.
         */
        fun selectAB_showSelect(right: String, selectStr: String, mScaler: UiScaler) {
            try {
                val img = ImageView(context)
                when (selectStr) {
                    "left" -> {
                        val layoutBuilderSelect = ViewLayoutBuilder(img)
                        layoutBuilderSelect.setScaler(mScaler)
                        layoutBuilderSelect.setConstraintSize(98, 98)
                        layoutBuilderSelect.setConstraintAnchors(true, true, false, false)
                        layoutBuilderSelect.setConstraintMargins(345, 306, 0, 0)
                        layoutBuilderSelect.apply()
                    }
                    "right" -> {
                        val layoutBuilderSelect = ViewLayoutBuilder(img)
                        layoutBuilderSelect.setScaler(mScaler)
                        layoutBuilderSelect.setConstraintSize(98, 98)
                        layoutBuilderSelect.setConstraintAnchors(true, true, false, false)
                        layoutBuilderSelect.setConstraintMargins(697, 306, 0, 0)
                        layoutBuilderSelect.apply()
                    }
                }
                // The check is a plain string comparison, so the correct answer must be exactly
                // "left" or "right" for either mark to show the right icon.
                if (right == selectStr) {
                    img.setImageResource(R.drawable.course_right)
                } else {
                    img.setImageResource(R.drawable.course_wrong)
                }
                addView(img)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Marks both pictures at once, so the correct one gets the right icon and the other gets
         * the wrong icon.
         */
        fun selectAB_showAnswer(right: String) {
            val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)
            selectAB_showSelect(right, "left", mScaler)
            selectAB_showSelect(right, "right", mScaler)
        }
    }
    /**
     * Adds a 75 by 75 result icon at the given margins, chosen by the result string, then an 86 by
     * 86 bordered avatar. The result icon is added first, so the avatar is drawn above it.
     */
    private fun addHeaderResult(data: AnswerTeamResultData, scaler: UiScaler, width: Int, height: Int, marginLeft: Int, marginTop: Int) {
        addLog("" + data.idx + data.name + data.result + " )")
        addImageView(
            if (data.result == "") R.drawable.pay_checked else (R.drawable.course_hongchacha),
            scaler,
            75,
            75,
            marginLeft,
            marginTop
        )
        addHeader(data.avater, scaler, 86, 86, width, height)
    }

    /**
     * State of one buzz-in race. people and lights are filled in lane order by
     * show_RaceMicrophone, so index 0 to 3 means the lane at x 132, 277, 584 and 728. startRaceing
     * decides whether ladder updates are accepted, and firstSurfaceView is the video moved onto
     * the stage by firstShow.
     */
    inner class QuickResponse(
        var call: SpeakGameController? = null,
        var question: QuestionResponseQuestion
    ) {
        val courseWareView: CourseWareView get() = this@CourseWareView
        /**
         * Holds the climbing figures that show_Race_climb_up_ladder moves; stop() empties it,
         * after which every climb position is rejected.
         */
        val people = ArrayList<ImageView>()
        val lights = ArrayList<ImageView>()
        var press = 0
        var maikefeng: ImageView? = null
        var bodongleft: ImageView? = null
        var bodongright: ImageView? = null
        var recordText = ""
        /**
         * Set by show_RaceMicrophone and cleared by stop(); show_Race_climb_up_ladder returns at
         * once while it is false.
         */
        var startRaceing = false
        var startPress_button = false
        /**
         * Set through setRace; it must have been set on this instance before firstShow runs,
         * because show_Race replaces the whole QuickResponse.
         */
        var firstSurfaceView: SurfaceView? = null
        var isSelf: Boolean = false
        /**
         * Posts made from this class go through this handler; onDetachedFromWindow sets it to
         * null, which turns the later ?. posts into no-ops.
         */
        var raceHandler: Handler? = Handler(RaceHandlerCallback(this))

        /**
         * Posts message 501 at once, carrying sayTime in arg1 and the reference text in a bundle,
         * which starts the recording without waiting.
         */
        fun firstUserSay() {
            val dd = question.sayTime
            val message = Message.obtain()
            message.what = 501
            // sayTime is truncated to Int for arg1; the receiver shown here reads only the bundled
            // text, not this value.
            message.arg1 = dd.toInt()
            val map = Bundle()
            map.putString("recordText", recordText)
            message.data = map
            raceHandler?.sendMessage(message)
            addLog("抢答题501 开始评测 ")
        }
        /**
         * Handles 501 by drawing the mic animation and then starting the recorder with the bundled
         * text, or with an empty one when the key is missing. It handles 502 by sending an empty
         * result to the current listener and 505 by moving the video to the stage.
         */
        private inner class WeakHandlerCallback(val owner: QuickResponse) : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    501 -> {
                        owner.startAudio()
                        recorderManager.start(msg.data.getString("recordText") ?: "")
                    }
                    502 -> {
                        recordCallback?.onResult("", 0)
                    }
                    505 -> {
                        owner.firstShow()
                    }
                }
                return false
            }
        }

        /**
         * Builds one race lane: a 76 by 328 ladder at (marginLeft, 50) that carries viewId, a
         * figure resting on the ladder's bottom, an avatar centred below the ladder and a 243 by
         * 383 light centred on it and aligned to the parent's top. The figure and light are added
         * to the lists only after the whole lane has been built.
         */
        private fun createItem(marginLeft: Int, viewId: Int, url: String, scaler: UiScaler) {
            try {
                val imageTizi = ImageView(context)
                imageTizi.setImageResource(R.drawable.course_tizi)
                imageTizi.scaleType = ImageView.ScaleType.FIT_XY

                val layoutBuilderTizi = ViewLayoutBuilder(imageTizi)
                layoutBuilderTizi.setScaler(scaler)
                layoutBuilderTizi.setConstraintSize(76, 328)
                layoutBuilderTizi.setConstraintAnchors(true, true, false, false)
                layoutBuilderTizi.setConstraintMargins(marginLeft, 50, 0, 0)
                layoutBuilderTizi.apply()
                // The id is set before any sibling refers to it, and the figure, avatar and light
                // all anchor to this ladder by the same id.
                imageTizi.id = viewId
                addView(imageTizi)

                val imagePeople = ImageView(context)
                imagePeople.setImageResource(R.drawable.course_race_people)
                val animationPeople = imagePeople.drawable as AnimationDrawable
                animationPeople.start()
                val layoutBuilderPeople = ViewLayoutBuilder(imagePeople)
                layoutBuilderPeople.setScaler(scaler)
                layoutBuilderPeople.setConstraintSize(69, 98)
                layoutBuilderPeople.apply()
                // The cast assumes that apply() gave the view ConstraintLayout params; if it did
                // not, the catch below logs the error and this lane is left half built.
                val layoutParamsPeople = imagePeople.layoutParams as ConstraintLayout.LayoutParams
                layoutParamsPeople.bottomToBottom = viewId
                layoutParamsPeople.startToStart = viewId
                layoutParamsPeople.endToEnd = viewId
                imagePeople.layoutParams = layoutParamsPeople
                addView(imagePeople)

                val img = CircleImageView(context)
                img.borderWidth = 3
                img.borderColor = 0xFFFFFFFF.toInt()

                addLog("$url ")
                showImageUrl(img, url, R.drawable.ic_default_avatar)

                // No anchors are set through the builder here, because the avatar's constraints
                // are written by hand just below, relative to the ladder.
                val layoutBuilderHeader = ViewLayoutBuilder(img)
                layoutBuilderHeader.setScaler(scaler)
                layoutBuilderHeader.setConstraintSize(59, 59)
                layoutBuilderHeader.apply()
                val layoutParamsHeader = img.layoutParams as ConstraintLayout.LayoutParams
                layoutParamsHeader.topToBottom = viewId
                layoutParamsHeader.startToStart = viewId
                layoutParamsHeader.endToEnd = viewId
                img.layoutParams = layoutParamsHeader
                addView(img)

                val imageLight = ImageView(context)
                imageLight.setImageResource(R.drawable.course_light)
                val layoutBuilderLight = ViewLayoutBuilder(imageLight)
                layoutBuilderLight.setScaler(scaler)
                layoutBuilderLight.setConstraintSize(243, 383)
                layoutBuilderLight.apply()
                val layoutParamsLight = imageLight.layoutParams as ConstraintLayout.LayoutParams
                // The value 0 is ConstraintLayout's parent id, so the light's top lines up with
                // the top of this view rather than with the ladder.
                layoutParamsLight.topToTop = 0
                layoutParamsLight.startToStart = viewId
                layoutParamsLight.endToEnd = viewId
                imageLight.layoutParams = layoutParamsLight
                addView(imageLight)

                people.add(imagePeople)
                lights.add(imageLight)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }

        /**
         * Highlights one lane's light. An index outside the lanes is ignored quietly by
         * show_Race_light, so only the log line records the call.
         */
        fun showLight(value: Int) {
            try {
                show_Race_light(value)
                addLog("" + value + "")
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Ends the speaking phase: removes the mic and wave views that startAudio added, cancels
         * the pending 502 timeout so no empty result follows the real one, shows a 375 by 118 star
         * image at (125, 493) on the 826-unit grid, and posts 503 after showStarTime. The value
         * argument is only logged.
         */
        fun showStar(star: Int, value: Int) {
            try {
                if (maikefeng != null) {
                    removeView(maikefeng)
                }
                if (bodongleft != null) {
                    removeView(bodongleft)
                }
                if (bodongright != null) {
                    removeView(bodongright)
                }
                // The 502 message is removed before the stars are drawn, so even if drawing
                // throws, the timeout can no longer send an empty score.
                addLog("" + star + ", " + value + ")")
                // 移除自动评测的回调
                raceHandler?.removeMessages(502)
                addLog("抢答题 移除超时机制或者超时的评测回调 502")

                // Star counts 0 to 3 choose their own image; any other count, negative or above 3,
                // falls back to the zero-star image.
                val resourceID =
                    if (star == 0) {
                        R.drawable.course_star0
                    } else if (star == 1) {
                        R.drawable.course_star1
                    } else if (star == 2) {
                        R.drawable.course_star2
                    } else if (star == 3) {
                        R.drawable.course_star3
                    } else R.drawable.course_star0

                val imageStar = ImageView(context)
                imageStar.setImageResource(resourceID)
                imageStar.scaleType = ImageView.ScaleType.FIT_XY

                // This screen uses the 826-unit design height, unlike the 550-unit lane layout, so
                // its coordinates are not comparable with those of the lanes.
                val scaler = UiScaler.forRatio(this@CourseWareView.height, 826)

                val layoutBuilderStar = ViewLayoutBuilder(imageStar)
                layoutBuilderStar.setScaler(scaler)
                layoutBuilderStar.setConstraintSize(375, 118)
                layoutBuilderStar.setConstraintAnchors(true, true, false, false)
                layoutBuilderStar.setConstraintMargins(125, 493, 0, 0)
                layoutBuilderStar.apply()
                addView(imageStar)

                addLog("" + question.showStarTime + "" + star + "")

                val max = question.showStarTime
                val msg = Message.obtain()
                msg.what = 503
                raceHandler?.sendMessageDelayed(msg, max)

                addLog("" + question.showStarTime + "")
            } catch (e: Exception) {
                AppLog.logException("", e.toString(), e)
            }
        }

        /**
         * Clears the screen and the lane lists, builds the four lanes from left to right with the
         * four avatar URLs, adds the animated start button at (365, 314) and then opens the race.
         * The order of the createItem calls fixes which index means which lane.
         */
        fun show_RaceMicrophone(url1: String, url2: String, url3: String, url4: String) {
            try {
                answerEndClear()
                // The lists must be emptied here because answerEndClear removes only views;
                // without this, stale entries from a previous race would shift every lane index.
                people.clear()
                lights.clear()
                val scaler = UiScaler.forRatio(this@CourseWareView.height, 550)
                createItem(132, R.id.view1001, url1, scaler)
                createItem(277, R.id.childrenclickreaderviewid_EnglishTextPlusLoader_TextView, url2, scaler)
                createItem(584, R.id.view1003, url3, scaler)
                createItem(728, R.id.view1004, url4, scaler)

                val imageViewBtn = ImageButton(context)
                imageViewBtn.scaleType = ImageView.ScaleType.FIT_XY
                imageViewBtn.background = null
                imageViewBtn.setImageResource(R.drawable.course_race_buttonstart)
                val animationStart = imageViewBtn.drawable as AnimationDrawable
                animationStart.start()

                val layoutBuilderStart = ViewLayoutBuilder(imageViewBtn)
                layoutBuilderStart.setScaler(scaler)
                layoutBuilderStart.setConstraintSize(207, 184)
                layoutBuilderStart.setConstraintAnchors(true, true, false, false)
                layoutBuilderStart.setConstraintMargins(365, 314, 0, 0)
                layoutBuilderStart.apply()
                addView(imageViewBtn)
                imageViewBtn.setOnClickListener(RaceMicrophoneClickListener(this, imageViewBtn))
                // Set last, so a climb update that arrives while the lanes are still being built
                // is rejected instead of moving a half-built lane.
                startRaceing = true
                addLog("开始抢答环节 startRaceing = " + startRaceing)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }

        /**
         * Closes the race: the flag and the empty people list both make later climb updates return
         * early, while the lights stay available for showLight.
         */
        fun stop() {
            startRaceing = false
            addLog("" + startRaceing)
            people.clear()
        }

        /**
         * Gives the chosen lane the lit image and resets every other lane. For example, light 2
         * with four lanes lights lane 2 and resets lanes 0, 1 and 3; -1 or 4 changes nothing.
         */
        fun show_Race_light(light: Int) {
            if (light < 0 || light >= lights.size) {
                return
            }
            for (i in lights.indices) {
                val li = lights[i]
                if (i == light) {
                    li.setImageResource(R.drawable.course_light2)
                } else {
                    li.setImageResource(R.drawable.course_light)
                }
            }
        }

        /**
         * Tells the controller that speaking is about to begin, clears the race screen, detaches
         * the video surface from any previous parent, because a view can have only one parent, and
         * places it in a 385 by 296 frame at (120, 112) on the 826-unit grid.
         */
        fun firstShow() {
            try {
                call?.waitSay()
                addLog("抢答题 将头像移到台上 ")

                val mScaler = UiScaler.forRatio(this@CourseWareView.height, 826)
                // The scaler is computed before the clear, but it depends only on the view's
                // height, so the clear does not change it.
                answerEndClear()

                // Without this removal, adding the surface to the new frame would throw, since it
                // may still be inside a frame from an earlier firstShow.
                if (firstSurfaceView?.parent != null) {
                    (firstSurfaceView?.parent as ViewGroup).removeView(firstSurfaceView)
                }

                val frameLayout = FrameLayout(context)
                val layoutBuilder = ViewLayoutBuilder(frameLayout)
                layoutBuilder.setScaler(mScaler)
                layoutBuilder.setConstraintSize(385, 296)
                layoutBuilder.setConstraintAnchors(true, true, false, false)
                layoutBuilder.setConstraintMargins(120, 112, 0, 0)
                layoutBuilder.apply()
                this@CourseWareView.addView(frameLayout)
                frameLayout.addView(firstSurfaceView)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Schedules firstShow through message 505 after liangdengTime milliseconds, which leaves
         * time for the lit lane to be seen before the video replaces the lanes.
         */
        fun firstUserShowVideo() {
            val liangdengTime = question.liangdengTime
            val message = Message.obtain()
            message.what = 505
            raceHandler?.sendMessageDelayed(message, liangdengTime)
        }

        /**
         * Same 501 message as firstUserSay, but delayed by waitingSayTime so the recording starts
         * only after the waiting period; sayTime still goes into arg1.
         */
        fun firstUserWaitingSay() {
            val waitingSayTime = question.waitingSayTime
            val duration = question.sayTime

            val message = Message.obtain()
            message.what = 501
            message.arg1 = duration.toInt()
            val map = Bundle()
            map.putString("recordText", recordText)
            message.data = map

            raceHandler?.sendMessageDelayed(message, waitingSayTime)
            addLog("${waitingSayTime}毫秒开始评测 ")
        }

        /**
         * Installs the race result listener before stopping the recorder, then posts 502 after
         * waitingResultTime as a timeout. If showStar runs first, it removes that 502, so the
         * empty result is sent only when no score has come in.
         */
        fun race_showAnswer() {
            try {
                addLog("")
                recordCallback = RaceShowAnswerResultListener(this)
                recorderManager.stop()
                val msg = question.waitingResultTime
                addLog("抢答题超时机制： 本地评测回调超时$msg")
                raceHandler?.sendEmptyMessageDelayed(502, msg)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }

        /**
         * Draws the mic at (175, 468) and the two waves at x 47 and 447 on the 826-unit grid,
         * under the stage video. The views are stored in fields so that showStar can remove them
         * again.
         */
        fun startAudio() {
            try {
                val mScaler = UiScaler.forRatio(this@CourseWareView.height, 826)
                // 添加麦克风以及波动左右两侧框动画
                val ivMic = ImageView(context)
                maikefeng = ivMic
                ivMic.setImageResource(R.drawable.course_maikefeng)
                val animationMic = ivMic.drawable as AnimationDrawable
                animationMic.start()
                val layoutBuilderImageMic = ViewLayoutBuilder(ivMic)
                layoutBuilderImageMic.setScaler(mScaler)
                layoutBuilderImageMic.setConstraintSize(276, 276)
                layoutBuilderImageMic.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageMic.setConstraintMargins(175, 468, 0, 0)
                layoutBuilderImageMic.apply()
                addView(ivMic)

                val ivLeft = ImageView(context)
                bodongleft = ivLeft
                ivLeft.setImageResource(R.drawable.course_maikefengbodong)
                val animationLeft = ivLeft.drawable as AnimationDrawable
                animationLeft.start()
                val layoutBuilderImageLeft = ViewLayoutBuilder(ivLeft)
                layoutBuilderImageLeft.setScaler(mScaler)
                layoutBuilderImageLeft.setConstraintSize(132, 101)
                layoutBuilderImageLeft.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageLeft.setConstraintMargins(47, 558, 0, 0)
                layoutBuilderImageLeft.apply()
                addView(ivLeft)

                val ivRight = ImageView(context)
                bodongright = ivRight
                ivRight.setImageResource(R.drawable.course_maikefengbodong)
                val animationRight = ivRight.drawable as AnimationDrawable
                animationRight.start()
                val layoutBuilderImageRight = ViewLayoutBuilder(ivRight)
                layoutBuilderImageRight.setScaler(mScaler)
                layoutBuilderImageRight.setConstraintSize(132, 101)
                layoutBuilderImageRight.setConstraintAnchors(true, true, false, false)
                layoutBuilderImageRight.setConstraintMargins(447, 558, 0, 0)
                layoutBuilderImageRight.apply()
                addView(ivRight)
            } catch (e: Exception) {
                addLog("" + e)
            }
        }

        /**
         * Moves one lane's figure up its ladder. Updates are ignored unless a race is open and the
         * position is a valid lane, and progress maps to a bottom margin of 195 times process
         * design units: 0.5 gives 97 and 1.0 gives 195.
         */
        fun show_Race_climb_up_ladder(position: Int, process: Float) {
            addLog((if (startRaceing) "" else "") + "$position$process ")
            if (!startRaceing) {
                return
            }

            if (position < 0 || position >= people.size) {
                return
            }

            val view = people[position]
            // 容器约束
            val scaler = UiScaler.forRatio(this@CourseWareView.height, 550)
            val layoutBuilder = ViewLayoutBuilder(view)
            layoutBuilder.setScaler(scaler)
            layoutBuilder.updateSize(0, 0)
            // The figure is constrained to the ladder's bottom, so this bottom margin lifts it
            // away from the foot of the ladder; the figure gets no other margin.
            layoutBuilder.setConstraintMargins(0, 0, 0, (195 * process).toInt())
            layoutBuilder.apply()
        }
    }

    /**
     * Prepares the stage video for the current race. A null view is replaced by a new Agora
     * renderer that fills its frame, and both kinds are set to draw on top of other surfaces so
     * the video is not hidden by the layout. Call this after show_Race, because show_Race builds a
     * new QuickResponse and the values stored here would be lost.
     */
    fun setRace(recordText: String, isSelf: Boolean, view: SurfaceView?) {
        quickResponse.recordText = recordText
        quickResponse.firstSurfaceView = if (view == null) {
            RtcEngine.CreateRendererView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // Both z-order flags are set before the surface is attached, so they apply as soon
                // as firstShow adds it to the frame.
                setZOrderOnTop(true)
                setZOrderMediaOverlay(true)
                addLog("$this")
            }
        } else {
            addLog("$view")
            view.setZOrderOnTop(true)
            view.setZOrderMediaOverlay(true)
            view
        }
        quickResponse.isSelf = isSelf
    }
    /**
     * Same surface handling as the three-argument overload, but it leaves recordText and isSelf as
     * they are.
     */
    fun setRace(view: SurfaceView?) {
        quickResponse.firstSurfaceView = if (view == null) {
            RtcEngine.CreateRendererView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setZOrderOnTop(true)
                setZOrderMediaOverlay(true)
                addLog("$this")
            }
        } else {
            addLog("$view")
            view.setZOrderOnTop(true)
            view.setZOrderMediaOverlay(true)
            view
        }
    }
    /**
     * Starts with an empty question so that onDetachedFromWindow and the forwarding methods have
     * an instance before any race has been shown.
     */
    var quickResponse = QuickResponse(null, QuestionResponseQuestion())
    val teamABIntroduce = TeamABIntroduce()
    /**
     * Starts a race: builds a new QuickResponse with this question and controller, draws the lanes
     * and runs a countdown of tapTime. When the countdown reaches zero, it closes the race and
     * then notifies the caller.
     */
    fun show_Race(
        questionBean: QuestionResponseQuestion,
        url1: String,
        url2: String,
        url3: String,
        url4: String,
        callback: EndCallback?,
        call: SpeakGameController?
    ) {
        quickResponse = QuickResponse(call, questionBean)
        quickResponse.show_RaceMicrophone(url1, url2, url3, url4)
        showProgressBar(
            questionBean.tapTime,
            object : EndCallback {
                // stop() runs before the caller is told, so a climb update that arrives after the
                // end callback is rejected.
                override fun end() {
                    quickResponse.stop()
                    callback?.end()
                }
            }
        )
    }
    fun show_Race_climb_up_ladder(position: Int, process: Float) {
        quickResponse.show_Race_climb_up_ladder(position, process)
    }
    fun show_Race_firstSay() {
        quickResponse.firstUserShowVideo()
    }
    /**
     * The parameter is a lane index, passed unchanged to show_Race_light.
     */
    fun show_Race_firstShow(liangdengStr: Int) {
        quickResponse.showLight(liangdengStr)
    }
    /**
     * Has no state of its own; every method draws straight into the outer view using the outer
     * helpers.
     */
    inner class TeamABIntroduce {
        /**
         * Places each red user by its idx at x 26, 122, 219 or 315 on row 172 of the 550-unit
         * grid, with an entrance delay of 200 ms per slot. Users with idx outside 0 to 3 are
         * skipped, and the screen is not cleared first.
         */
        fun showTeamA(teamA: ArrayList<CourseUser>) {
            try {
                addLog("")

                val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)
                for (user in teamA) {
                    val index = user.idx
                    addLog("A: userName = ${user.userName}${user.agoraId}")
                    when (index) {
                        0 -> {
                            // Slot 0 also gets a 44-unit-wide red label at (41, 230), just under
                            // its avatar; no other slot gets one.
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 26, 172)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(0L)
                            addView(userHead)
                            val resultView = TextView(context)

                            val layoutBuilder = ViewLayoutBuilder(resultView)
                            layoutBuilder.setScaler(mScaler)
                            layoutBuilder.setConstraintSize(44, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                            layoutBuilder.setConstraintAnchors(true, true, false, false)
                            layoutBuilder.setConstraintMargins(41, 230, 0, 0)
                            layoutBuilder.apply()
                            resultView.setBackgroundResource(R.drawable.shape_rectangle_ff5656_3dp)
                            mScaler.setTextSize(resultView, 16)
                            resultView.text = ""
                            resultView.gravity = Gravity.CENTER
                            resultView.setTextColor(Color.WHITE)
                            addView(resultView)
                        }
                        1 -> {
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 122, 172)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(200L)
                            addView(userHead)
                        }
                        2 -> {
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 219, 172)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(200 * 2L)
                            addView(userHead)
                        }
                        3 -> {
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 315, 172)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(200 * 3L)
                            addView(userHead)
                        }
                    }
                }
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Places blue users by their position in the list, not by idx, from right to left at x
         * 850, 754, 658 and 561 on row 274, with 200 ms steps of delay. Entries after the fourth
         * are skipped.
         */
        fun showTeamB(teamA: ArrayList<CourseUser>) {
            try {
                addLog("")

                val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)
                for (i in teamA.indices) {
                    val user = teamA[i]
                    addLog("B: userName = ${user.userName}${user.agoraId}")
                    when (i) {
                        0 -> {
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 850, 274)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(0L)
                            addView(userHead)
                        }
                        1 -> {
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 754, 274)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(200L)
                            addView(userHead)
                        }
                        2 -> {
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 658, 274)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(200 * 2L)
                            addView(userHead)
                        }
                        3 -> {
                            val userHead = UserView(context)
                            userHead.setLayoutParameter(mScaler, 80, 114, 561, 274)
                                .setAvatar(user.avater, 3.0f, 0xFFFFFFFF.toInt(), user.headerDrawable)
                                .setTextSet(0xFFFFFFFF.toInt(), user.userName, 16)
                                .startShowAnimation(200 * 3L)
                            addView(userHead)
                        }
                    }
                }
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * A null list only clears the screen. Otherwise it draws the two team titles on the
         * 826-unit grid and places each result by idx and team colour: red at x 38, blue at x 911,
         * rows 221, 355, 489 and 623, which are 134 units apart. Each entry has a rank image and a
         * delay of 200 times (idx plus one) ms.
         */
        fun showTeamResult(result: ArrayList<AnswerTeamResultData>?) {
            try {
                if (result == null) {
                    answerEndClear()
                    addLog("清除2队的答题结果和名次")
                } else {
                    addLog("展示2队的答题结果和名次: ")
                    setBackgroundColor(Color.parseColor(""))
                    val mScaler = UiScaler.forRatio(this@CourseWareView.height, 826)
                    val viewTeamA = addImageView(R.drawable.course_teamatitle, mScaler, 196, 70, 191, 106)
                    val viewTeamB = addImageView(R.drawable.course_teambtitle, mScaler, 196, 70, 1066, 106)

                    // This local animator is separate from the field of the same name, so
                    // onDetachedFromWindow does not cancel this 200 ms title animation.
                    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    animator.addUpdateListener(TeamABIntroduceAnimatorUpdateListener(viewTeamA, viewTeamB))
                    animator.interpolator = AccelerateInterpolator()
                    animator.duration = 200
                    animator.start()

                    for (i in result.indices) {
                        val user = result[i]
                        addLog("" + user.teamColor + user.idx + "" + user.name + user.result)
                        // Any pair of idx and team colour that matches none of the eight branches
                        // is skipped, so duplicates of one pair are drawn on top of each other.
                        when {
                            user.idx == 0 && user.teamColor == "red" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 38, 221)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamfirst, R.drawable.course_redteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200L)
                            }
                            user.idx == 1 && user.teamColor == "red" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 38, 355)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamsecond, R.drawable.course_redteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200 * 2L)
                            }
                            user.idx == 2 && user.teamColor == "red" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 38, 489)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamthree, R.drawable.course_redteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200 * 3L)
                            }
                            user.idx == 3 && user.teamColor == "red" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 38, 623)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamfourth, R.drawable.course_redteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200 * 4L)
                            }

                            user.idx == 0 && user.teamColor == "blue" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 911, 221)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamfirst, R.drawable.course_blueteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200L)
                            }
                            user.idx == 1 && user.teamColor == "blue" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 911, 355)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamsecond, R.drawable.course_blueteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200 * 2L)
                            }
                            user.idx == 2 && user.teamColor == "blue" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 911, 489)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamthree, R.drawable.course_blueteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200 * 3L)
                            }
                            user.idx == 3 && user.teamColor == "blue" -> {
                                val userHead = RankingUserView(context)
                                addView(userHead)
                                userHead.setLayoutParameter(mScaler, 477, 104, 911, 623)
                                    .setAvatar(user.avater)
                                    .setRanking(R.drawable.course_teamfourth, R.drawable.course_blueteambg)
                                    .setResult(
                                        if (user.result == "") {
                                            R.drawable.pay_checked
                                        } else {
                                            R.drawable.course_hongchacha
                                        }
                                    )
                                    .setTextSet(user.name, 29)
                                    .startShowAnimation(200 * 4L)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
        /**
         * Clears the screen, then for a non-null list draws the team banner, centred across the
         * width and 78 units from the top, and lays out the winners by team size. Three winners go
         * at x 299, 435 and 572, two at 366 and 503, one at 424, and any other size uses x 231,
         * 367, 504 and 640 for the first four. Each appears after 1000 ms plus 300 ms per place.
         */
        fun winerTeam(winer: ArrayList<CourseUser>?, teamColor: String) {
            try {
                answerEndClear()
                if (winer != null) {
                    addLog("${teamColor}获胜(团队人数${winer.size}): ")

                    val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)
                    val bgImage = ImageView(context).apply {
                        val layoutBuilder = ViewLayoutBuilder(this)
                        layoutBuilder.setScaler(mScaler)
                        // A height of 0 means match-constraint in ConstraintLayout, so the
                        // banner's height comes from its constraint settings rather than from a
                        // fixed size.
                        layoutBuilder.setConstraintSize(500, 0)
                        layoutBuilder.setConstraintAnchors(true, true, true, false)
                        layoutBuilder.setConstraintMargins(0, 78, 0, 0)
                        // The params are changed before apply() runs, so the builder applies them
                        // together with the size, anchors and margins.
                        val layoutparas = layoutBuilder.layoutParams as ConstraintLayout.LayoutParams
                        layoutparas.dimensionRatio = ""
                        layoutBuilder.apply()
                        setImageResource(
                            if (teamColor == "red") {
                                R.drawable.course_teamawiner_20
                            } else {
                                R.drawable.course_teambwiner_20
                            }
                        )
                    }
                    addView(bgImage)

                    // The x positions for each size keep the group roughly centred. For example,
                    // two winners take 366 to 455 and 503 to 592, about the same spacing of 136 or
                    // 137 units as the three-winner row.
                    when (winer.size) {
                        3 -> {
                            for (indexWin in winer.indices) {
                                val user = winer[indexWin]
                                addLog(user.userName + "" + user.agoraId + "" + user.coin + ")")
                                val userAvatar = user.avater
                                val headerDrawable = user.headerDrawable
                                when (indexWin) {
                                    0 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 299, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        // The entrance animation starts after the view is added,
                                        // with its delay counted from this call.
                                        userHead.startShowAnimation(1000L)
                                    }
                                    1 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 435, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(300 + 1000L)
                                    }
                                    2 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 572, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(600 + 1000L)
                                    }
                                }
                            }
                        }

                        2 -> {
                            for (indexWin in winer.indices) {
                                val user = winer[indexWin]
                                addLog(user.userName + "" + user.agoraId + "" + user.coin + ")")
                                val userAvatar = user.avater
                                val headerDrawable = user.headerDrawable
                                when (indexWin) {
                                    0 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 366, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(1000L)
                                    }
                                    1 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 503, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(300 + 1000L)
                                    }
                                }
                            }
                        }
                        1 -> {
                            for (indexWin in winer.indices) {
                                val user = winer[indexWin]
                                addLog(user.userName + "" + user.agoraId + "" + user.coin + ")")
                                val userAvatar = user.avater
                                val headerDrawable = user.headerDrawable
                                when (indexWin) {
                                    0 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 424, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(1000L)
                                    }
                                }
                            }
                        }
                        else -> {
                            // This branch covers an empty list and lists of four or more; an empty
                            // list draws nothing here, and members past the fourth get no avatar.
                            for (indexWin in winer.indices) {
                                val user = winer[indexWin]
                                addLog(user.userName + "" + user.agoraId + "" + user.coin + ")")
                                val userAvatar = user.avater
                                val headerDrawable = user.headerDrawable
                                when (indexWin) {
                                    0 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 231, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(1000L)
                                    }
                                    1 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 367, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(300 + 1000L)
                                    }
                                    2 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 504, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(600 + 1000L)
                                    }
                                    3 -> {
                                        val userHead = UserView(context)
                                            .setLayoutParameter(mScaler, 89, ConstraintLayout.LayoutParams.WRAP_CONTENT, 640, 356)
                                            .setAvatar(userAvatar, 3.0f, 0xFFFFFFFF.toInt(), headerDrawable)
                                            .setTextSet(0xFFFFFFFF.toInt(), user.userName, 22)
                                        addView(userHead)
                                        userHead.startShowAnimation(900 + 1000L)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                addLog("" + e)
            }
        }
    }
    /**
     * Forwards the star count and value to the current race instance.
     */
    fun show_Race_Star(result: Int, value: Int) {
        quickResponse.showStar(result, value)
    }
    /**
     * Builds a new scorer for each question so the time, listener and result flag start fresh,
     * then draws the mic and begins recording.
     */
    fun show_Sound(duration: Long, txt: String, q: RecordStopListener?) {
        soundEvaluating = SoundEvaluating(duration, q)
        soundEvaluating.sound_showQuestion(txt)
    }
    fun show_SoundResult(value: Int) {
        // Scores 0 to 29 show the try-again medal and 30 to 100 the excellent medal. For example,
        // 29 gives the first, 30 the second, and -1 or 101 show no medal.
        if (value in 0..29) {
            showMedal(R.drawable.course_nicetry)
        } else if (value in 30..100) {
            showMedal(R.drawable.course_excellent)
        }
    }
    /**
     * The countdown length comes from the score argument, while tapTime, the answer and the
     * callback are passed to the end callback that runs when the bar empties.
     */
    fun show_YesOrNo(answer: String, score: Long, tapTime: Long, callback: ItemSelectCallback?) {
        selYesorNo = SelYesorNo()
        selYesorNo.selectYESNO_showQuestion(answer, callback)
        showProgressBar(score, YesOrNoEndCallback(this, callback, answer, tapTime))
    }
    /**
     * Unlike the yes/no screen, the countdown here runs for tapTime, and the end callback gets the
     * caller's callback and the correct answer.
     */
    fun show_AorB(leftimageUrl: String, rightimageUrl: String, answer: String, tapTime: Long, callback: SelectCallback?) {
        selAB = SelAB()
        selAB.selectAB_showQuestion(leftimageUrl, rightimageUrl, answer, callback)
        showProgressBar(tapTime, AorBEndCallback(this, callback, answer))
    }
    /**
     * Copies each red user into a new CourseUser and gives it a slot. The user whose agoraId
     * equals correctWinType takes slot 0, and the others take 1, 2 and 3 in map order. For
     * example, red ids 11, 22 and 33 with correctWinType 22 give 11→1, 22→0 and 33→2. Blue users
     * are passed on unchanged and placed by list position.
     */
    fun show_doubleTeamsInfo(allUsers: ConcurrentHashMap<Int, CourseUser>, correctWinType: Int) { // 绘制2个队伍的用户信息
        val teamA = arrayListOf<CourseUser>()

        // Starts at 1 because slot 0 is kept for the matching user. With no match, slot 0 stays
        // empty, and a fourth red user gets idx 4, which showTeamA skips.
        var index = 1
        for (values in allUsers.values) {
            if (values.teamcolor == "red") {
                val itemA = CourseUser()
                // Only the fields set below are copied, so other fields such as headerDrawable
                // keep the values of a new CourseUser.
                if (values.agoraId == correctWinType) {
                    itemA.idx = 0
                } else {
                    itemA.idx = index++
                }
                itemA.userName = values.userName
                itemA.coin = values.coin
                itemA.agoraId = values.agoraId
                itemA.teamcolor = "red"
                itemA.avater = values.avater
                itemA.userId = values.userId
                itemA.isMute = values.isMute
                teamA.add(itemA)
            }
        }
        teamABIntroduce.showTeamA(teamA)

        // ConcurrentHashMap gives no fixed iteration order, so the left-to-right order of blue
        // users can differ between calls.
        val teamB = arrayListOf<CourseUser>()
        for (values in allUsers.values) {
            if (values.teamcolor == "blue") {
                teamB.add(values)
            }
        }
        teamABIntroduce.showTeamB(teamB)
    }
    fun show_ABTeamTeamResult(teamAResultList: ArrayList<AnswerTeamResultData>?) {
        addLog("")
        teamABIntroduce.showTeamResult(teamAResultList)
    }
    /**
     * Clears the screen before forwarding, and winerTeam clears it again itself.
     */
    fun show_WinerTeam(teamAWinerList: ArrayList<CourseUser>?, teamColor: String) {
        answerEndClear()
        teamABIntroduce.winerTeam(teamAWinerList, teamColor)
    }

    /**
     * Clears the screen, shows the MVP title at (488, 101) on the 826-unit grid, and lays out up
     * to eight entries in two rows of four. The columns start at 128, 432, 736 and 1040, each pill
     * is 271 by 104, the avatar is inset by 8 units and the name starts 102 units right of the
     * pill's left edge. Entries after the eighth are ignored.
     */
    fun showMVP(list: ArrayList<AnswerRankingData>?) {
        try {
            addLog("")
            answerEndClear()
            setBackgroundColor(Color.parseColor(""))
            val scaler = UiScaler.forRatio(this@CourseWareView.height, 826)
            addImageView(R.drawable.course_mvp, scaler, 465, 182, 488, 101)
            if (!list.isNullOrEmpty()) {
                for (i in 0 until list.size) {
                    val data = list[i]
                    // The pill colour is chosen only by whether color equals "red"; every other
                    // value gets the second shape.
                    val background = if (data.color == "red") {
                        R.drawable.shape_rectangle_f00_50dp
                    } else {
                        R.drawable.shape_rectangle_03a9f4_50dp
                    }
                    when (i) {
                        0 -> {
                            addImageView(background, scaler, 271, 104, 128, 331)
                            addHeader2(data.avater, scaler, 86, 86, 136, 339)
                            // The arguments fill marginLeft, marginTop, width, height and textSize
                            // in that order, so 139 is the label width and 29 the text size.
                            addUserName(data.username, scaler, 230, 368, 139, -2, 29)
                        }
                        1 -> {
                            addImageView(background, scaler, 271, 104, 432, 331)
                            addHeader2(data.avater, scaler, 86, 86, 440, 339)
                            addUserName(data.username, scaler, 534, 368, 139, -2, 29)
                        }
                        2 -> {
                            addImageView(background, scaler, 271, 104, 736, 331)
                            addHeader2(data.avater, scaler, 86, 86, 744, 339)
                            addUserName(data.username, scaler, 838, 368, 139, -2, 29)
                        }
                        3 -> {
                            addImageView(background, scaler, 271, 104, 1040, 331)
                            addHeader2(data.avater, scaler, 86, 86, 1048, 339)
                            addUserName(data.username, scaler, 1142, 368, 139, -2, 29)
                        }
                        // The second row, at y 492, reuses the first row's column positions, with
                        // the avatar at 501 and the name at 530.
                        4 -> {
                            addImageView(background, scaler, 271, 104, 128, 492)
                            addHeader2(data.avater, scaler, 86, 86, 136, 501)
                            addUserName(data.username, scaler, 230, 530, 139, -2, 29)
                        }
                        5 -> {
                            addImageView(background, scaler, 271, 104, 432, 492)
                            addHeader2(data.avater, scaler, 86, 86, 440, 501)
                            addUserName(data.username, scaler, 534, 530, 139, -2, 29)
                        }
                        6 -> {
                            addImageView(background, scaler, 271, 104, 736, 492)
                            addHeader2(data.avater, scaler, 86, 86, 744, 501)
                            addUserName(data.username, scaler, 838, 530, 139, -2, 29)
                        }
                        7 -> {
                            addImageView(background, scaler, 271, 104, 1040, 492)
                            addHeader2(data.avater, scaler, 86, 86, 1048, 501)
                            addUserName(data.username, scaler, 1142, 530, 139, -2, 29)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            addLog("" + e)
        }
    }

    /**
     * Survives between showRanking calls so that existing heads can be reused; each entry keeps
     * its head view, and slot i is the i-th fastest answer.
     */
    private var eightPeople: ArrayList<AnswerRankingData>? = null
    /**
     * Null removes the stored heads and empties the list. Otherwise the list is sorted by
     * answerTime, and each position reuses its head or creates one. A reused head is recoloured
     * and given a new avatar only when a different agoraId now holds that position, and a new head
     * is placed at x 111 plus 94 per position on row 424, with a pop animation.
     */
    fun showRanking(questionList: ArrayList<AnswerRankingData>?) {
        try {
            addLog("选择题：展示进度条 - 8个人的先后答题顺序 - (${questionList?.size})")
            if (questionList == null) {
                eightPeople?.let {
                    for (peo in it) {
                        val headIcon = peo.headerView
                        if (headIcon != null) {
                            // The parent check lets this path run after answerEndClear has already
                            // detached the heads, as happens when answerEndClear calls this
                            // method.
                            if (headIcon.parent != null) {
                                removeView(headIcon)
                            }
                        }
                    }
                }
                eightPeople?.clear()
                return
            }
            // Created lazily on the first non-null call, which is why the accesses below can use
            // !! safely after this point.
            if (eightPeople == null) {
                eightPeople = ArrayList()
            }

            // Sorts the caller's own list in place, fastest first. sortBy is stable, so answers
            // with equal times keep their original order.
            if (questionList.size > 1) {
                questionList.sortBy { it.answerTime }
            }
            questionList.let { list ->
                for (i in 0 until list.size) {
                    addLog("$i" + list.size + "\n " + list[i])
                    if (i < eightPeople!!.size) {
                        addLog(i.toString() + "" + eightPeople!!.size)
                        val oldPeople = eightPeople!![i]

                        // A position held by the same agoraId as before is left untouched, so
                        // repeated updates with an unchanged order do not reload any image.
                        if (oldPeople.agoraId != list[i].agoraId) { // 直接修改头像
                            val head = oldPeople.headerView
                            when (list[i].color) {
                                "blue" -> {
                                    head!!.borderColor = Color.parseColor("")
                                }
                                "red" -> {
                                    head!!.borderColor = Color.parseColor("")
                                }
                            }

                            val url = list[i].avater
                            // The cached avatar, or the default, replaces the old image on the
                            // existing head, so no new view is added for this position.
                            showImageUrl(head!!, url, R.drawable.ic_default_avatar)
                            addLog(list[i].username + "" + i + "")
                        }
                    } else {
                        // 如果没有这个头像，那么就创建一个
                        val ranking = AnswerRankingData()
                        val data = list[i]
                        val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)
                        val head = CircleImageVIew(context)
                        // Positions 0 to 7 step by 94 units, so position 3 lands at 393. Any
                        // higher position keeps this starting value of 111 and sits on top of the
                        // first head.
                        var xmargin = 111
                        addLog("创建一个头像控件于第（$i")
                        when (i) {
                            0 -> { xmargin = 111 }
                            1 -> { xmargin = 205 }
                            2 -> { xmargin = 299 }
                            3 -> { xmargin = 393 }
                            4 -> { xmargin = 487 }
                            5 -> { xmargin = 581 }
                            6 -> { xmargin = 675 }
                            7 -> { xmargin = 769 }
                        }
                        val layoutBuilder = ViewLayoutBuilder(head)
                        layoutBuilder.setScaler(mScaler)
                        layoutBuilder.setConstraintSize(58, 58)
                        layoutBuilder.setConstraintAnchors(true, true, false, false)
                        layoutBuilder.setConstraintMargins(xmargin, 424, 0, 0)
                        layoutBuilder.apply()
                        head.borderWidth = 3
                        when (data.color) {
                            "blue" -> {
                                head.borderColor = Color.parseColor("")
                            }
                            "red" -> {
                                head.borderColor = Color.parseColor("")
                            }
                        }
                        addView(head)

                        // The scale passes through 0, 2, 1, 1.5 and 1 within 300 ms, so the head
                        // grows past its size, settles back, bounces once more and ends at its
                        // normal size.
                        val oa = ValueAnimator.ofFloat(0.0f, 2f, 1f, 1.5f, 1.0f)
                        oa.addUpdateListener(
                            object : ValueAnimator.AnimatorUpdateListener {
                                override fun onAnimationUpdate(animation: ValueAnimator) {
                                    if (head != null && weak.get() != null) {
                                        val view = weak.get()
                                        if (view == null) {
                                            return
                                        }
                                        // Frames that arrive while this view is detached are
                                        // skipped, so the head keeps whatever scale it last had.
                                        if (view.isAttachedToWindow) {
                                            val animatedValue = animation.animatedValue
                                            if (animatedValue is Float) {
                                                head.scaleX = animatedValue
                                                head.scaleY = animatedValue
                                            }
                                        }
                                    }
                                }
                            }
                        )
                        oa.duration = 300
                        oa.start()
                        // The image is requested after the animation has started, so a head whose
                        // avatar is not cached yet pops in showing only its default background.
                        showImageUrl(head, data.avater, R.drawable.ic_default_avatar)
                        addLog("" + data.username + "" + i + "")
                        // The stored entry holds a copy of the answer fields plus the new head, so
                        // later calls compare against this agoraId and reuse this view.
                        ranking.apply {
                            agoraId = data.agoraId
                            answerTime = data.answerTime
                            avater = data.avater
                            color = data.color
                            isCorrect = data.isCorrect
                            this.ranking = data.ranking
                            headerView = head
                        }
                        eightPeople?.add(ranking)
                    }
                }
            }
        } catch (e: Exception) {
            addLog("" + e)
        }
    }
    /**
     * Draws a 600 by 14 bar anchored to the bottom and end, 169 units from the end and 22 from the
     * bottom on the 550-unit grid, then shrinks it over the duration. A non-positive duration
     * becomes 1000 ms. When the value reaches 0, the bar is removed and the callback runs.
     */
    fun showProgressBar(duration: Long, endCallback: EndCallback?) {
        try {
            addLog("" + duration + "毫秒的进度条")
            val scaler = UiScaler.forRatio(this@CourseWareView.height, 550)

            val progressBar = ImageView(context)
            progressBar.scaleType = ImageView.ScaleType.FIT_XY
            progressBar.setImageResource(R.drawable.shape_rectangle_ffc602_15dp)

            val layoutBuilder = ViewLayoutBuilder(progressBar)
            layoutBuilder.setScaler(scaler)
            layoutBuilder.setConstraintSize(600, 14)
            layoutBuilder.setConstraintAnchors(false, false, true, true)
            layoutBuilder.setConstraintMargins(0, 0, 169, 22)
            layoutBuilder.apply()
            addView(progressBar)

            // Duration values of 0 or below become 1000 ms, so the animator always gets a positive
            // length and the bar never empties at once.
            val time = if (duration <= 0) {
                1000L
            } else {
                duration
            }

            // Counts down from the duration in milliseconds to 0. Each call replaces the field,
            // and only the animator held there when the view detaches is cancelled.
            animator = ValueAnimator.ofInt(time.toInt(), 0)
            animator?.duration = time
            animator?.interpolator = LinearInterpolator()
            animator?.addUpdateListener(
                object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // Frames received while this view is detached are ignored, including the
                        // final zero frame, and in that case the end callback is not called.
                        if (progressBar == null || weak.get() == null) {
                            return
                        }
                        val localWeak = weak.get() ?: return
                        if (!localWeak.isAttachedToWindow) {
                            return
                        }
                        val animatedValue = animation.animatedValue as Int
                        // The callback runs only on the frame whose value is exactly 0, after the
                        // bar has been removed, so the next screen it triggers does not see the
                        // old bar.
                        if (animatedValue == 0) {
                            if (weak.get() != null) {
                                weak.get()?.removeView(progressBar)
                            }
                            endCallback?.end()
                        } else {
                            // The width is proportional to the time left: with 5000 ms and 2500
                            // left it is 2500 * 600 / 5000 = 300 units. The product is computed in
                            // Int, so durations above about 3,579,139 ms would overflow it.
                            val floatValue = animatedValue * 600 / time.toInt()
                            val layoutBuilder2 = ViewLayoutBuilder(progressBar)
                            layoutBuilder2.setScaler(scaler)
                            layoutBuilder2.updateSize(floatValue, 14)
                            layoutBuilder2.apply()
                        }
                    }
                }
            )
            animator?.start()
        } catch (e: Exception) {
            addLog("" + e)
        }
    }
    /**
     * Holds only the most recent countdown animator; onDetachedFromWindow cancels it and sets it
     * to null.
     */
    var animator: ValueAnimator? = null
    /**
     * Shows an animated medal, 520 by 520 and centred by anchoring all four sides, with id
     * view1007 so removeMedal can find it. A full-size colour overlay is added first, so the medal
     * is drawn above it.
     */
    fun showMedal(resourceID: Int) {
        try {
            val mScaler = UiScaler.forRatio(this@CourseWareView.height, 550)

            val imageGIF = ImageView(context).apply {
                id = R.id.view1007
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(resourceID)
                // The resource must be an animation list; any other drawable makes this cast
                // throw, and the catch below logs it, so neither view is added.
                val animation = drawable as AnimationDrawable
                animation.start()

                val layoutBuilderStart = ViewLayoutBuilder(this)
                layoutBuilderStart.setScaler(mScaler)
                layoutBuilderStart.setConstraintSize(520, 520)
                layoutBuilderStart.setConstraintAnchors(true, true, true, true)
                layoutBuilderStart.apply()
            }
            // This overlay is sized to match the parent and has no id, so removeMedal leaves it in
            // place and only answerEndClear removes it.
            val ivLight = ImageView(context)
            ivLight.setImageDrawable(ColorDrawable(Color.parseColor("")))
            val layoutBuilderImageMic = ViewLayoutBuilder(ivLight)
            layoutBuilderImageMic.setConstraintSize(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            layoutBuilderImageMic.apply()
            addView(ivLight)
            // Adding the medal last puts it on top of the overlay and of everything added earlier.
            addView(imageGIF)
        } catch (e: Exception) {
            addLog("" + e)
        }
    }
}
