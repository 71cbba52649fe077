/*
 * Plays back a recorded video, given by path in the intent, and runs the steps that save and share
 * it: extracting a cover image and uploading the video, inserting a punch record, and sending the
 * work to a group chat or WeChat. onCreate reads ids and the scheme from intent extras, scales the
 * views, applies the player's aspect ratio and registers for EventBus events. Each network step
 * hands its result to a separate callback or consumer object that is given this activity. While a
 * step runs, showLoading3 shows a frame animation and blocks back; showToast9 and showPreviewOnUi
 * end that state on the UI thread.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.exoplayer2.ui.PlayerView
import com.ralvivex.main.R
import com.ralvivex.main.app.QCBModuleInit
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.chat.GroupChatManager
import com.ralvivex.main.chat.MessageInfoUtil as MessageBuilder
import com.ralvivex.main.mvp.bean.BeanInsertPunch
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.BeanTraceReadInsert
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.utils.ActivityStack
import com.ralvivex.main.utils.DateUtils
import com.ralvivex.main.utils.LogUtils
import com.ralvivex.main.utils.WeChatShare
import com.ralvivex.main.value.IntValue
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.ugc.TXVideoInfoReader
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RepeatPreviewActivity : VideoExoplayerActivity() {
    private var imageUrl: String? = null
    private var contentName: String? = null
    val traceReadInsert = BeanTraceReadInsert()
    /**
     * Deep link from the intent; its bookId query parameter sets bookId, and onTitleClick checks
     * its content.
     */
    private var scheme = ""
    /**
     * Recorded video from the "outPath" extra; onCreate plays it, and saveCoverImage extracts its
     * cover and uploads it.
     */
    var outPathFile: File? = null
    var bookId = 0
        private set
    /**
     * False while the loading view is shown; onBackPressed ignores back presses then.
     */
    @get:JvmName("isBackEnabled")
    var backEnabled = true
        private set
    /**
     * Share content set in onCreate to type 0 with the launcher icon as its thumbnail; onDestroy
     * recycles that bitmap.
     */
    val coverHolder = WeChatShare.ShareContent()
    var task = "narmal"
        private set
    /**
     * Parsed to Int in insertPunch, so a non-numeric extra throws NumberFormatException there.
     */
    private var levelId = "0"
    private var difficultyId: String? = null
    var coverPath = ""
    /**
     * Both come from intent extras and are 0 when absent; sendTaskShare and loadPayRecord use
     * them.
     */
    private var groupId = 0
    private var taskId = 0
    /**
     * onCreate puts the "traceReadId" extra only into traceReadInsert, so this field stays 0 until
     * something assigns it; isEdited and loadPunchInfo read it.
     */
    var traceReadId = 0
    private var punchSent = false


    fun loadUserInfo() {
        ApiClient.queryWorkList(null, 7, 1, null, RepeatPreviewImageCallback(this))
    }


    @SuppressLint("", "CheckResult")
    fun uploadTrace() {
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.setBaseUrl(ApiClient.baseUrl)
        retrofitClient.buildUnsafeRetrofit()
        val service = retrofitClient.createService(BookApiService::class.java)
        service.getUserRecordInfo(Preference.getInstance().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewInfoConsumer<Any>(this), SilentErrorConsumer.INSTANCE)
    }


    fun loadPayRecord() {
        // Looks up the record for taskId, which is 0 when the intent had none, and passes the
        // result to RepeatPreviewTaskRecordCallback.
        addCall(ApiClient.queryPayRecord(taskId, 1, Preference.getInstance().userId, RepeatPreviewTaskRecordCallback(this)))
    }


    /**
     * Serializes the cover, name, group id and task id to JSON with fastjson and sends them as a
     * custom group chat message; the send result goes to RepeatPreviewSendMessageCallback.
     */
    fun sendTaskShare() {
        val task = com.ralvivex.main.m.Task()
        task.setCover(imageUrl)
        task.setBookName(contentName)
        task.setGroupId(groupId)
        task.setTaskId(taskId)
        val messageInfo = MessageBuilder.buildCustomMessage(144, JSON.toJSONString(task))
        GroupChatManager.getInstance().sendMessage(messageInfo, RepeatPreviewSendMessageCallback(this))
    }


    /**
     * Every branch calls ActivityStack.finishTopThree, so the outcome is the same whatever the
     * scheme contains.
     */
    fun onTitleClick() {
        if (scheme.contains("PunchCard", false)) {
            ActivityStack.finishTopThree()
        } else if (scheme.contains("qqabc://base/bookdetail", false)) {
            ActivityStack.finishTopThree()
        } else {
            ActivityStack.finishTopThree()
        }
    }


    /**
     * With no video file, it shows a toast and stops. Otherwise the video's cover frame is written
     * as a JPEG at quality 100, and the video is uploaded with a CoverUploadListener holding that
     * cover file. A failed write, including a null cover bitmap, is logged and toasted and skips
     * the upload. An exception while reading the video info is only logged, so the loading view
     * stays up.
     */
    fun saveCoverImage() {
        if (outPathFile == null) {
            showToast9("")
            return
        }
        try {
            val info = TXVideoInfoReader.getInstance().getVideoFileInfo(outPathFile?.absolutePath)
            val bitmap = info.coverImage
            // This local shadows the coverPath field, which is left unchanged here.
            val coverPath = outPathFile!!.absolutePath.replace("", ".jpg")
            val stream: FileOutputStream
            val coverFile = File(coverPath)
            try {
                stream = FileOutputStream(coverFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
            } catch (e: Exception) {
                AppLog.logException("", e.toString(), e)
                showToast9("")
                return
            }
            if (info != null) {
                UpFileController(CoverUploadListener(this, coverFile)).uploadFile(outPathFile)
            } else showToast9(null)
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }


    fun insertPunch() {
        // difficultyId!! throws when that extra was absent, and both levelId and difficultyId must
        // parse as Int.
        val punch = BeanInsertPunch(
            bookId,
            levelId.toInt(),
            Preference.getInstance().userId,
            difficultyId!!.toInt()
        )
        // The trace runs from the start time kept in Preference up to now, and is tagged with step
        // "punch" and the stored trace code.
        val tr: BeanInsertPunch.TraceDtoBean = BeanInsertPunch.TraceDtoBean()
        tr.setEndTime(DateUtils.formatDate(System.currentTimeMillis()))
        tr.setStartTime(Preference.getInstance().startTime)
        tr.setStep("punch")
        tr.setTraceCode(Preference.getInstance().traceCode)
        punch.setTraceDto(tr)
        // The request runs on the io scheduler, and its result reaches InsertPunchObserver on the
        // main thread.
        RetrofitClient.getInstance().createService(BookApiService::class.java).insertPunchCard(punch)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(InsertPunchObserver(this, this, mCompositeDisposable))
    }


    fun loadPunchInfo() {
        // Sends traceReadId, so this should run only after that field has been set; while it is
        // unset, 0 is sent.
        ApiClient.queryRecordResult(traceReadId, mCompositeDisposable, ShareInfoConsumer<Any>(this), SilentErrorConsumer.INSTANCE)
    }

    fun showPreviewOnUi() {
        runOnUiThread {
            showLoading3(false)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCoinType(event: IntValue) {
        event.getValue()
    }

    fun init() {
        val w = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)
        val close_remove = ViewLayoutBuilder<ImageView>(findViewById(R.id.close131))
        close_remove.setScaler(w)
        close_remove.updateSize(132, 132)
        close_remove.setPadding(30, 35, 70, 65)
        close_remove.apply()

        val upload_remove = ViewLayoutBuilder<ImageView>(findViewById(R.id.up131))
        upload_remove.setScaler(w)
        upload_remove.updateSize(180, 60)
        upload_remove.setConstraintMargins(0, 30, 30, 0)
        upload_remove.apply()

        val playerView = ViewLayoutBuilder<PlayerView>(findViewById(R.id.exoplayer131))
        playerView.setScaler(w)
        // A 0 by 0 size stays 0 after scaling. In this ConstraintLayout, that leaves the player's
        // shape to its constraints and to the dimensionRatio set in onCreate.
        playerView.updateSize(0, 0)
        playerView.setConstraintMargins(0, 30, 0, 0)
        playerView.apply()

        findViewById<ImageView>(R.id.close131).setOnClickListener(RepeatPreviewClickListener(this))
        findViewById<ImageView>(R.id.up131).setOnClickListener(RepeatPreviewSaveClickListener(this))

    }

    /**
     * showLoading3(false) sets backEnabled to true just before the check, so every call shows the
     * message, on the UI thread, with the loading view hidden.
     */
    fun showToast9(message: String?) {
        runOnUiThread {
            showLoading3(false)
            if (backEnabled) showNegativeToast(message)
        }
    }

    override fun onBackPressed() {
        if (backEnabled) super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_preview)
        findViewById<ConstraintLayout>(R.id.root131).setKeepScreenOn(true)
        val outPath = intent.getStringExtra("outPath")
        scheme = intent.getStringExtra("scheme")
        task = intent.getStringExtra("task")
        levelId = intent.getStringExtra("levelId")
        difficultyId = intent.getStringExtra("difficultyId")
        val uri = Uri.parse(scheme)
        val bookId = uri.getQueryParameter("bookId")
        // A missing bookId parameter gives 0; a non-numeric one throws NumberFormatException.
        this.bookId = if (bookId != null) Integer.parseInt(bookId) else 0
        groupId = intent.getIntExtra("groupId", 0)
        taskId = intent.getIntExtra("taskId", 0)
        val dimensionRatio = intent.getStringExtra("dimensionRatio")
        traceReadInsert.setTraceReadId(intent.getIntExtra("traceReadId", 0))

        imageUrl = intent.getStringExtra("imageUrl")
        contentName = intent.getStringExtra("contentName")
        traceReadInsert.setUserId(Preference.getInstance().userId)
        traceReadInsert.setType(1)
        outPathFile = File(outPath)
        coverHolder.type = 0
        coverHolder.thumbnail = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        init()

        val x = ScreenUtils.getScreenWidth()
        val y = ScreenUtils.getScreenHeight()
        // Putting its top-left corner at the screen's width and height moves the preview layout
        // just past the bottom-right corner, out of view.
        findViewById<RelativeLayout>(R.id.rl_preview135).setX(x.toFloat())
        findViewById<RelativeLayout>(R.id.rl_preview135).setY(y.toFloat())

        // The ratio from the intent goes into the player's layout params before playback is
        // prepared.
        val playerConstraints = findViewById<PlayerView>(R.id.exoplayer131).getLayoutParams() as ConstraintLayout.LayoutParams
        playerConstraints.dimensionRatio = dimensionRatio
        findViewById<PlayerView>(R.id.exoplayer131).setLayoutParams(playerConstraints)

        preparePlayer(findViewById<PlayerView>(R.id.exoplayer131), buildMediaSource(Uri.fromFile(outPathFile), true), RepeatPreviewSuperProxy(this))
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        val bitmap = coverHolder.thumbnail
        if (bitmap != null) {
            bitmap.recycle()
        }
    }

    fun showLoading3(show: Boolean) {
        // Back is blocked exactly while the loading view shows, and the view is clickable only
        // then.
        backEnabled = !show
        var loadView = findViewById<ImageView>(R.id.load131)
        loadView.setClickable(show)
        val drawable = loadView.getDrawable()
        if (show) {
            loadView.setVisibility(View.VISIBLE)
            // An existing AnimationDrawable is restarted. Otherwise six frames of 180 ms each are
            // loaded at 180 by 164 dp and handed to RepeatPreviewDrawableProvider.
            if (drawable is AnimationDrawable) {
                drawable.start()
            } else {
                val images = ArrayList<Int>()
                images.add(R.drawable.publish6)
                images.add(R.drawable.publish5)
                images.add(R.drawable.publish4)
                images.add(R.drawable.publish3)
                images.add(R.drawable.publish2)
                images.add(R.drawable.publish1)
                val durations = ArrayList<Int>()
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                val size: Size = Size(SizeUtils.dp2px(180f), SizeUtils.dp2px(164f))
                FrameAnimationLoader.loadFramesFromResources(
                    this, images, size, durations,
                    false, RepeatPreviewDrawableProvider(this)
                )
            }
        } else {
            loadView.setVisibility(View.GONE)
            if (drawable is AnimationDrawable) {
                drawable.stop()
            }
        }
    }


    fun shareImageToWeChat(bitmap: Bitmap, scene: Int, repeatAfterPunch: Boolean) {
        // Returns before touching the bitmap when WeChat is not installed, so the caller still
        // owns it in that case. Otherwise the bitmap is recycled right after WXImageObject is
        // built, and the caller must not use it again.
        if (!QCBModuleInit.MIWXAPI.isWXAppInstalled()) {
            return
        }
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        bitmap.recycle()
        val req = SendMessageToWX.Req()
        req.message = msg
        // Scene 0 sends to a chat session; any other value posts to the timeline.
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        if (repeatAfterPunch) {
            // Only repeat-after-punch shares get this transaction tag; other requests leave it
            // unset.
            req.transaction = "punch_share"
        }
        QCBModuleInit.MIWXAPI.sendReq(req)
    }


    @SuppressLint("CheckResult")
    fun savePbShare(schemeSave: Int, iScore: Int) {
        // schemeSave 25 maps to type 1, and every other value maps to type 2.
        val type: Int = if (schemeSave == 25) 1 else 2
        val beanSavePbShare: BeanSavePbShare = BeanSavePbShare(
            traceReadId, iScore,
            type, Preference.getInstance().userId, Preference.getInstance().classLevel
        )
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.buildUnsafeRetrofit()
        retrofitClient.createService(BookApiService::class.java)
            .savePbShareRecordResult(beanSavePbShare)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(EmptyStringResponseConsumer.INSTANCE, SilentErrorConsumerExtra.INSTANCE)
    }

    private fun saveToAlbum() {}

    fun logPunch(message: String) {
        LogUtils.logToXlog(message)
    }

    /** The share card is filled with the reader's figures (with or without its managed background). */
    fun onBackgroundUnavailable() {
        uploadTrace()
    }

    /** Stops the preview video before the screen is left. */
    fun stopPreview() {
        releasePlayer()
    }

    companion object {
        /** The work was saved (a trace read id exists), so leaving goes back past the record screens. */
        @JvmStatic
        fun isEdited(activity: RepeatPreviewActivity): Boolean = activity.traceReadId != 0

        @JvmStatic
        fun showMessage(activity: RepeatPreviewActivity, message: String?) {
            activity.showNegativeToast(message)
        }

        /** The trace read is saved: the share card's background is loaded next. */
        @JvmStatic
        fun onTraceInserted(activity: RepeatPreviewActivity) {
            activity.loadUserInfo()
        }

        /** A group task's work: the task record is updated, then the task is shared to the group. */
        @JvmStatic
        fun markTaskDone(activity: RepeatPreviewActivity) {
            activity.loadPayRecord()
        }
    }

}
