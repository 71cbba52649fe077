/*
 * Runs a question-and-answer practice screen. It fetches a practice's pages, prefetches each
 * page's question, picture and answer files, and then lets the user either record a camera answer
 * page by page or step through the answers. Recording state lives in CourseASKHolder, which drives
 * timers and views through a main-looper Handler fed with numbered messages; release() nulls that
 * handler so later sends do nothing. Lifecycle callbacks stop and restart the preview, sound and
 * player view. A published recording is uploaded under a generated key, after which a share dialog
 * is shown.
 */
package com.ralvivex.main.mvp.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.m.CourseAskPageData
import com.ralvivex.main.mvp.bean.BeanPbUserPracticeRecord
import com.ralvivex.main.upload.UpFileController
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.AmusingAskSelectUIView
import com.ralvivex.main.view.CourseAnswerView
import com.ralvivex.main.view.CourseAskPlayView
import com.ralvivex.main.view.DownTimeView
import com.ralvivex.main.view.dialog.SelectDialog
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXUGCRecord
import com.yanzhenjie.permission.AndPermission
import com.jalmetro.common.app.FileController
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.DownloadTask2
import com.jalmetro.common.download.DownloadListener2
import com.ralvivex.main.app.Route
import com.jalmetro.common.download.KeyValuePair
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.sound.AudioLoader
import com.jalmetro.common.sound.SoundPlayer
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Overrides handleRecordResult and finishRecording from QiniuVideoSDKActivity; the inner holders
 * reach its fields and views through this@CourseASKActivity.
 */
class CourseASKActivity : QiniuVideoSDKActivity() {

    /**
     * Created once per instance, and getWeakActivity hands out this same reference, so callers
     * share one weak handle instead of holding the activity.
     */
    private val weakSelf = WeakReference<CourseASKActivity>(this)
    /**
     * Stays null until the permission check passes; every lifecycle use goes through ?., so
     * onStart, onStop and onDestroy are harmless before recording starts.
     */
    var holder:CourseASKHolder? = null
    private var answerHolder:CourseAskAnswerHolder? = null
    /**
     * Indexed by currentPage and answerIndex without range checks; showRecordLayout reads index 0,
     * so the list must be non-empty before recording is shown.
     */
    var pageDataList = ArrayList<CourseAskPageData>()
    private var statusChecker:CourseAskStatus = CourseAskStatus()
    private val soundPlayer = SoundPlayer()
    /**
     * Overwritten in onCreate from the "practiceId" extra, with 1 as the fallback;
     * loadPracticeData and publishRecord send it to the server.
     */
    var practiceId = 1

    /**
     * The dialog is shown before its style is set; both buttons get a 47dp square icon bound, and
     * clicks go to CourseAskDialogCallback.
     */
    fun showVideoPublishedDialog() {
        val dialog = SelectDialog(this, CourseAskDialogCallback(this))
        dialog.showDialog()
        dialog.setViewStyle("视频发布成功",
                "视频已保存至DCIM/Camera，您可以直接发送给您的微信好友，或到微信朋友圈上传视频分享。",
                SelectDialog.ButtonInfoStyle1("微信好友", R.drawable.ic_share_we_chat,
                        "top", Rect(0, 0,  SizeUtils.dp2px(47.0f),  SizeUtils.dp2px(47.0f))),
                SelectDialog.ButtonInfoStyle1("朋友圈分享", R.drawable.ic_share_friend_circle,
                        "top", Rect(0, 0,  SizeUtils.dp2px(47.0f),  SizeUtils.dp2px(47.0f)))
                )
    }

    /**
     * Every page contributes three pairs (question, picture, answer), each with its URL as both
     * key and value, so 5 pages give 15 entries handed to one task with id 0.
     */
    fun downloadResources() {
        val fileController: FileController = MyFileControl()
        val videoDir = fileController.videoDir
        // loadQuestion and showPageContent look for local copies under MyFileControl().videoDir,
        // the same directory given to the download task here.
        fileController.setVideoDir(videoDir.absolutePath)
        val task =  DownloadTask2(0, "", fileController, ResourceDownloadListener())
        val downloadList = ArrayList< KeyValuePair>()
        for (item in this.pageDataList) {
            val imgItem =  KeyValuePair(item.quesitionUrl, item.quesitionUrl)
            val gifItem =  KeyValuePair(item.gifUrl, item.gifUrl)
            val musicItem =  KeyValuePair(item.answerUrl, item.answerUrl)
            downloadList.add(imgItem)
            downloadList.add(gifItem)
            downloadList.add(musicItem)
        }
        task.downloadResouce(downloadList)
    }

    /**
     * The loading image's drawable is cast to AnimationDrawable, so the layout must give load203
     * an animation-list drawable or this throws.
     */
    fun loadPracticeData() {
        findViewById<ImageView>(R.id.load203).visibility = View.VISIBLE
        (findViewById<ImageView>(R.id.load203).drawable as AnimationDrawable).start()
        ApiClient.queryWordStudyRecord(
                Preference.getInstance().userId, practiceId, CourseAskCallback(this))
    }

    private var lastContentUrl = ""
    private var lastAnswerUrl = ""
    /**
     * Last picture URL put into pic204; showPageContent skips reloading when the next page has the
     * same URL.
     */
    private var currentGifUrl = ""
    /**
     * Milliseconds; updatePageState calls stopRecording once elapsed time exceeds it, e.g. at 3001
     * ms with the default 3000.
     */
    var maxRecordDuration = 3000
    private var practiceStatus = 0

    /**
     * When all three permissions are held, the selector is hidden and a new holder is created and
     * shown; otherwise a runtime request is started whose grant and deny results go to the two
     * listeners.
     */
    fun checkPermissionAndRecord() {
        // 申请权限。
        if (AndPermission.hasPermissions(this,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)) {
            findViewById<AmusingAskSelectUIView>(R.id.select203).visibility = View.GONE
            // 有调用相机和存储的权限，才能启动录制界面。
            holder = CourseASKHolder()
            holder?.showRecordLayout()
        } else {
            // 申请权限。
            val request = AndPermission.with(this).runtime()
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            // The grant listener holds the activity, so it can resume the recording path once
            // permissions arrive.
            request.onGranted(CourseAskPermissionListener<List<String>>(this))
            request.onDenied(PermissionDeniedDialogAction<List<String>>(this))
            request.start()
        }
    }

    /**
     * System UI is hidden before the layout is set, and practiceId is read before loadPracticeData
     * because the query sends it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
        setContentView(R.layout.activity_course_ask)
        practiceId = intent.getIntExtra("practiceId", 1)
        loadPracticeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the holder's queued messages and frees its recorder, animator and audio loader
        // before the shared sound player is cleared.
        holder?.release()
        soundPlayer.clear()
    }

    override fun onNavigationBarStatusChanged() {
        hideSystemUI()
    }

    override fun onStart() {
        super.onStart()
        // Preview restarts only if a recording session exists; the player view lookup is
        // null-safe.
        holder?.startPreview()
        findViewById<CourseAskPlayView>(R.id.player203)?.startPlay()
    }

    /**
     * Stops the camera preview and sound, queues a countdown of 0 through message 1000, pauses the
     * player view and forwards the stop to the answer pages.
     */
    override fun onStop() {
        super.onStop()
        holder?.stopPreview()
        soundPlayer.stop()
        holder?.sendCountdown(0)
        findViewById<CourseAskPlayView>(R.id.player203)?.pausePlay()
        answerHolder?.onStop()

    }

    /**
     * shareType is only carried into CourseAskShareCallback, which receives the work-list result.
     */
    fun shareWork(shareType:Int) {
        ApiClient.queryWorkList(null, 15, 0,
             null, CourseAskShareCallback(this, shareType))
    }

    override fun handleRecordResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.handleRecordResult(requestCode, resultCode, data)
        // After the superclass handles the result, message 600 is queued on the holder's handler;
        // with no holder nothing happens.
        holder?.notifyRecordStopped()
    }
    /**
     * what and result are ignored: any call shows the permission toast and closes the screen.
     */
    override fun finishRecording(what: Int, result: Int){
        ToastUtils.showLong("权限不足，无法进行录制")
        finish()
    }

    /** Title parts shown on the start panel: unit name, then practice title. */
    var unitName = ""
    var practiceTitle = ""
    /** Id of the saved practice record, used in the share link. */
    var recordId = 0
    /** Answers recorded in this session. */
    val recordList = ArrayList<File>()

    var askCallback: AskCallback? = null

    /** One answer session: clear() drops the answers recorded so far. */
    inner class AskCallback {
        fun clear() {
            recordList.clear()
        }
    }

    /**
     * Starting goes through the permission check, which creates the recording holder when allowed.
     */
    fun showStart() {
        checkPermissionAndRecord()
    }

    /**
     * A fresh answer holder is made on each call, so the answer pages restart at index 0.
     */
    fun showAnswer() {
        findViewById<AmusingAskSelectUIView>(R.id.select203).visibility = View.GONE
        answerHolder = CourseAskAnswerHolder()
        answerHolder?.show()
    }

    /** The works of this practice (the works wall). */
    fun showWorks() {
        Route.ToCourseWorksWallActivity(this, practiceId)
    }

    /**
     * Leads to the same works wall as showWorks.
     */
    fun showMyBooks() {
        showWorks()
    }

    /** The practice is known: its question, picture and answer files are fetched ahead. */
    fun onPracticeLoaded() {
        downloadResources()
    }

    /** Downloads of the practice's files: pages use a local copy once it exists. */
    class ResourceDownloadListener : DownloadListener2 {
        override fun downloadProgress(task: DownloadTask2) {
        }

        override fun downloadEnd(task: DownloadTask2) {
        }

        override fun downloadError(task: DownloadTask2) {
            // Failures are only logged; pages then fall back to remote URLs because loadQuestion
            // and showPageContent check that the local file exists.
            AppLog.logDebug("show", "course ask resource download failed")
        }

        /**
         * Returning true lets every queued item start downloading.
         */
        override fun isStartDownload(task: DownloadTask2): Boolean = true
    }

    companion object {
        @JvmStatic
        fun getWeakActivity(activity: CourseASKActivity): WeakReference<CourseASKActivity> = activity.weakSelf

        /** Shows the current recording page again. */
        @JvmStatic
        fun refreshView(activity: CourseASKActivity) {
            // Does nothing when no recording session exists.
            activity.holder?.showCurrent()
        }
    }

    /**
     * One recording session: currentPage indexes pageDataList, message 100 drives the once-per-500
     * ms updatePageState loop, and uploadInProgress guards publishRecord against a second upload.
     */
    inner class CourseASKHolder {

        /**
         * activity and outer both return the same enclosing instance.
         */
        val activity: CourseASKActivity
            get() = this@CourseASKActivity
        val outer: CourseASKActivity
            get() = this@CourseASKActivity
        var record:TXUGCRecord? = null
        /**
         * Set through setRecordedVideoPath; publishRecord and updatePageState both require its
         * file to exist on disk.
         */
        var coverPath:String? = null
        var handler:Handler? = null
        /**
         * Base time for the elapsed duration shown and checked in updatePageState.
         */
        var pageStartTime:Long = 0;
        var currentPage = 0
        private var readyToRecord = false
        var previewStarted = false
        var isClipping = false
        var isRecordFinished = false
        var recording = false
        private var showingCover = false
        /**
         * Time of the last queued message 900, used to space those messages at least 3000 ms
         * apart.
         */
        private var lastPromptTime:Long = 0
        var publishSuccess = false
        var progressAnimator:ValueAnimator? = null
        private var uploadInProgress = false
        /**
         * Caches into MyFileControl's cache directory and is released in release().
         */
        private val audioLoader = AudioLoader(
                this@CourseASKActivity, MyFileControl().cacheDirectory.absolutePath)
        var practiceRecord = BeanPbUserPracticeRecord()

        /** Camera settings of the answer preview. */
        val recordConfig: TXRecordCommon.TXUGCCustomConfig
            get() = createRecordConfig()

        /** The blinking "recording" dot above the preview. */
        val pageController = PageController()

        /**
         * start and stop switch dian203 between VISIBLE and INVISIBLE, so the dot keeps its space
         * in the layout.
         */
        inner class PageController {
            fun start() {
                findViewById<ImageView>(R.id.dian203).visibility = View.VISIBLE
            }

            fun stop() {
                findViewById<ImageView>(R.id.dian203).visibility = View.INVISIBLE
            }
        }

        /** A page starts: its question is played (its length drives the progress ring). */
        fun startPage(data: CourseAskPageData) {
            loadQuestion(data)
        }

        /** Tapping the question plays it again. */
        fun handlePageData(data: CourseAskPageData) {
            loadQuestion(data)
        }

        /** Shows the page currentPage points at and plays its question. */
        fun showCurrent() {
            // currentPage must be a valid index; otherwise the list read throws.
            val data = pageDataList[currentPage]
            showPageContent(data)
            loadQuestion(data)
        }

        /** The question has been played: the answer may be recorded now. */
        fun onPageStart() {
            readyToRecord = true
        }

        /** Recording ended: the page tick stops and no answer is awaited any more. */
        fun resetRecord() {
            // Message 100 is the pending tick of updatePageState, so removing it also ends that
            // loop.
            handler?.removeMessages(100)
            readyToRecord = false
        }

        /** The answer video is ready: the camera preview is no longer needed. */
        fun stopRecord() {
            stopPreview()
        }

        /** While clipping or uploading, a second publish is refused. */
        fun setBusy(busy: Boolean) {
            uploadInProgress = busy
        }

        fun showToast(msg: String) {
            ToastUtils.showLong(msg)
        }

        fun onUploadSuccess() {
            onPublishSuccess()
        }

        /** The last page's finish button: stops the screen recording and clips the video. */
        fun finishAnswer() {
            stopRecording()
            stopTimer()
        }

        init {
            // The handler runs on the main looper, so messages sent from background callbacks are
            // handled on the UI thread by CourseAskMessageHandler.
            handler = Handler(Looper.getMainLooper(), CourseAskMessageHandler(this))
        }

        /**
         * Clears the busy flag so a later publish is allowed, relabels the player button, runs
         * CopyToCameraRunnable on a cached pool off the UI thread, and posts the share dialog to
         * the UI thread.
         */
        fun onPublishSuccess() {
            uploadInProgress = false
            publishSuccess = true
            findViewById<CourseAskPlayView>(R.id.player203)?.setReleaseText("分享")?.showLoading(false)
            ToastUtils.showLong("发布成功")
            ThreadPools.getCachedPool().execute(CopyToCameraRunnable(this))
            runOnUiThread { showVideoPublishedDialog() }
        }

        fun showRecordError(result: Int) {
            // The toast task is posted to the UI thread, so this may be called from any thread.
            runOnUiThread(RecordErrorToastTask(this, result))
        }

        fun startCountdown() {
            // DownTimeStopCallback receives the end of the countdown animation.
            findViewById<DownTimeView>(R.id.downtime203).startAnimation(3, DownTimeStopCallback(this))
        }

        fun release() {
            // Queued messages are dropped and the handler is cleared first, so every later send
            // made through handler?. does nothing after release.
            handler?.removeCallbacksAndMessages(null)
            handler = null
            record?.release()
            // The animator is cancelled and loses its listeners, so no pending frame touches views
            // after release.
            progressAnimator?.cancel()
            progressAnimator?.removeAllUpdateListeners()
            progressAnimator = null
            audioLoader.release()

        }

        /**
         * Resets both upload flags and shows a toast only for a non-empty message; null or "" only
         * hides the loading state.
         */
        fun showError(msg:String?) {
            uploadInProgress = false
            publishSuccess = false
            showingCover = true
            if (!msg.isNullOrEmpty()) {
                ToastUtils.showLong(msg)
            }
            findViewById<CourseAskPlayView>(R.id.player203)?.showLoading(false)
        }

        /**
         * A new config object is built on each call, and the recordConfig getter calls this too,
         * so every read returns a fresh object.
         */
        private fun createRecordConfig(): TXRecordCommon.TXUGCCustomConfig {
            val customConfig = TXRecordCommon.TXUGCCustomConfig()
            customConfig.minDuration = 0// 设置最小录制时长。
            customConfig.maxDuration = 1000// 设置最大录制时长。
            customConfig.isFront = true
            customConfig.touchFocus = false// 设置是否是手动聚焦。
            customConfig.videoFps = 20// 20帧
            customConfig.needEdit = false// 禁用编辑。
            customConfig.videoBitrate = 3600// 视频码率。
            customConfig.videoResolution = 2
            return customConfig
        }

        fun startPreview() {
            // Does nothing while record is null; the preview renders into header204 with a config
            // built at call time.
            record?.startCameraCustomPreview(createRecordConfig(), findViewById<TXCloudVideoView>(R.id.header204))
        }

        fun scheduleBlinkStart(delay:Long) {
            // Message 300 carries arg1 0 here after a delay, while sendBlinkStart sends it at once
            // with arg1 1; showRecordLayout uses both, 1500 ms apart.
            handler?.sendMessageDelayed(

                    Message.obtain().apply {
                        what = 300
                        arg1 = 0
                    }, delay)
        }

        fun sendDuration(duration:Long) {
            // The Long duration is narrowed with toInt(), so values above Int.MAX_VALUE wrap.
            handler?.sendMessage(Message.obtain().apply {
                what = 700
                arg1 = duration.toInt()
            })
        }

        fun notifyRecordStopped() {
            handler?.sendEmptyMessage(600)
        }

        fun sendBlinkStart() {
            handler?.sendMessage(Message.obtain().apply {
                what = 300
                arg1 = 1
            })
        }

        /**
         * The duration message is queued before loading; a file under videoDir with the page's
         * question path is preferred, otherwise the prefixed URL streams, and both paths report to
         * ReadyPlayerCallback.
         */
        fun loadQuestion(data:CourseAskPageData) {
            sendDuration(data.questionDuation)
            val localFile = File(MyFileControl().videoDir, data.quesitionUrl)
            val listener = ReadyPlayerCallback(this)
            if (localFile.exists()) {
                soundPlayer.load(
                        applicationContext,
                        localFile.absolutePath,
                        0,
                        listener)
            } else {
                soundPlayer.loadURL(applicationContext,
                        ApiClient.prependUrlPrefix(data.quesitionUrl),
                        0, listener)
            }
        }

        fun setRecordedVideoPath(path:String) {
            // The path is stored in coverPath, the same field publishRecord checks before
            // uploading.
            coverPath = path
        }

        fun getRecordedVideoPath():String? {
            return coverPath
        }

        fun stopPreview() {
            // Clears previewStarted after asking the recorder to stop; with no recorder only the
            // flag changes.
            record?.stopCameraPreview()
            previewStarted = false
        }

        fun notifyCountdownFinished() {
            handler?.sendEmptyMessage(800)
        }

        fun sendRecordingFlag(isStart: Boolean) {
            handler?.sendMessage(
                    Message.obtain().apply {
                        // arg1 is 1 for true and 0 for false.
                        what = 1300
                        arg1 = if (isStart){1}else{0}
                    }
            )

        }

        fun sendProgress(progress:Int) {
            Message.obtain().let {
                // arg1 carries the progress value unchanged.
                it.what = 1200
                it.arg1 = progress
                handler?.sendMessage(it)
            }
        }

        fun sendStopDelayed(delay:Long) {
            // Used by updatePageState's throttled prompt, with 1000 ms as the delay.
            handler?.sendEmptyMessageDelayed(900, delay)
        }

        fun showPageContent(data:CourseAskPageData) {
            // The picture is reloaded only when the URL changes; a local copy goes through
            // loadSimpleCover, a remote one through loadResourceOrUrl with the default banner.
            // Text and page label update every time.
            if (currentGifUrl != data.gifUrl) {
                val localFile = File(MyFileControl().videoDir, data.gifUrl)
                currentGifUrl = data.gifUrl
                if (localFile.exists()) {
                    GlideImageUtils.loadSimpleCover(
                            localFile.absolutePath, findViewById<ImageView>(R.id.pic204))
                } else {
                    GlideImageUtils.loadResourceOrUrl(data.gifUrl, R.drawable.ic_default_banner,
                            findViewById<ImageView>(R.id.pic204))
                }
            }
            findViewById<TextView>(R.id.content204).text = data.questionContent
            // 1-based label: currentPage 0 of 5 pages shows "1/5".
            findViewById<TextView>(R.id.page204).text = "${currentPage+1}/${pageDataList.size}"
        }

        fun notifyQuestionPlayed() {
            handler?.sendEmptyMessage(1400)
        }

        fun notifyRecordFinished() {
            handler?.sendEmptyMessage(1500)
        }

        fun showRecordLayout() {
            // Order: show the layout, watch rect203's layout to adjust it, wire the close button,
            // show page 0, then queue the blink and recording messages and start the countdown.
            // pageDataList must be non-empty.
            findViewById<ConstraintLayout>(R.id.record203).visibility = View.VISIBLE
            findViewById<View>(R.id.rect203).viewTreeObserver.addOnGlobalLayoutListener(
                    RectAdjustListener(this))
            findViewById<ImageView>(R.id.close203).setOnClickListener(CourseASKBackClickListener(this))
            showPageContent(pageDataList[0])
            sendBlinkStart()
            showRecordingUi()
            startCountdown()
            scheduleBlinkStart(1500)
        }

        fun showRecordingUi() {
            // Message 400 is handled by CourseAskMessageHandler on the main looper.
            handler?.sendEmptyMessage(400)
        }

        /**
         * Removing message 100 drops the pending tick, which ends the updatePageState
         * loop.
         */
        fun stopTimer() {
            // Message 1100 is queued before the removal, so only pending 100 ticks are dropped and
            // 1100 still arrives.
            handler?.sendEmptyMessage(1100)
            handler?.removeMessages(100)
        }

        fun updatePageState() {
            // Any pending tick is removed first, so only one message 100 stays queued however this
            // method is entered.
            handler?.removeMessages(100)
            if (findViewById<ImageView>(R.id.dian203).visibility == View.VISIBLE) {
                findViewById<ImageView>(R.id.dian203).visibility = View.INVISIBLE
            }else{
                findViewById<ImageView>(R.id.dian203).visibility = View.VISIBLE
            }
            val now = System.currentTimeMillis()
            val duration = now - pageStartTime
            AppLog.logDebug("show", "已录制" + duration)
            // Elapsed milliseconds are formatted as a time of day in UTC, so 3723000 ms shows
            // "1:02:03"; past 24 hours the hour wraps, so 25 hours shows "1:00:00".
            val startTimeStr = SimpleDateFormat("H:mm:ss", Locale.CHINA).run {
                // 按时长格式化，不加时区偏移。
                timeZone = TimeZone.getTimeZone("UTC")
                this.format(Date(duration))
            }
            findViewById<TextView>(R.id.recordstatus203).text = "已录制$startTimeStr"
            // At most once every 3000 ms, and only while coverPath is unset or its file
            // does not exist, queue message 900 for 1000 ms later.
            if (now - lastPromptTime > 3000) {
                if (coverPath.isNullOrEmpty() || !File(coverPath).exists()) {
                    lastPromptTime = now
                    sendStopDelayed(1000)
                }
            }
            if (duration > maxRecordDuration) {
                stopRecording()
            }
            // The next tick is posted unconditionally, including after stopRecording has been
            // called above.
            handler?.sendEmptyMessageDelayed(100, 500)
        }

        fun sendCountdown(countdown:Int) {
            // arg1 carries the countdown value; onStop sends 0.
            Message.obtain().let {
                it.what = 1000
                it.arg1 = countdown
                handler?.sendMessage(it)
            }
        }

        fun publishRecord() {
            // A call while an upload runs returns at once; the flag stays set until
            // onPublishSuccess, showError or the catch below clears it.
            if (uploadInProgress) {
                return
            }
            uploadInProgress = true
            // Both the transcoded file and coverPath must exist on disk before anything is
            // uploaded. A missing coverPath is reported with the 封面 text.
            if (transcodePath.isEmpty() || !File(transcodePath).exists()) {
                showError("录制视频not find")
                uploadInProgress = false
                return
            }
            if (coverPath.isNullOrEmpty() || !File(coverPath).exists()) {
                showError("封面not find")
                uploadInProgress = false
                return
            }
            // 正在发布
            showingCover = false
            // From here the player shows loading until onPublishSuccess or showError hides it.
            findViewById<CourseAskPlayView>(R.id.player203)?.showLoading(true)
            practiceRecord.userId = Preference.getInstance().userId
            practiceRecord.practiceId = practiceId
            try {
                // The key is userId, "android", a random UUID and ".mp4" with every '-' removed,
                // e.g. userId 42 gives "42android" plus 32 hex digits plus ".mp4"; a negative
                // userId also loses its sign.
                UpFileController().let {
                    it.uploadFileWithKey(
                            File(transcodePath),
                            (Preference.getInstance().userId.toString()
                                    + "android" + UUID.randomUUID()
                                    + ".mp4").replace("-", ""),
                            UploadUrlCallback(this))
                }
            } catch (e:Exception) {
                // The flag is reset here, so a later publishRecord call can try again.
                AppLog.logException("201910132137", e.toString(), e)
                uploadInProgress = false
                showError("发布失败")
            }
        }

        fun notifyVideoReady() {
            // Message 1600 is sent only while the handler exists.
            handler?.apply{
                sendEmptyMessage(1600)
            }
        }
    }

    /**
     * Answer review: answerIndex is 0-based into pageDataList, and show() redraws the answer view
     * for that index with the shared sound player.
     */
    inner class CourseAskAnswerHolder {
        val activity: CourseASKActivity
            get() = this@CourseASKActivity
        var answerIndex = 0

        fun loadPage() {
            show()
        }
        fun show() {
            // Passes the 1-based page number and the total, e.g. index 0 of 4 gives 1 of 4.
            findViewById<CourseAnswerView>(R.id.answer203).setPage(answerIndex+1, pageDataList.size)
            updateButtons()
            // New listener objects are made on each show, each holding this holder so they can
            // change answerIndex.
            val prevListener = CourseAskPrevListener(this)
            val nextListener = CourseAskNextListener(this)
            findViewById<CourseAnswerView>(R.id.answer203).show(
                    WeakReference(this@CourseASKActivity),
                    pageDataList[answerIndex],
                    soundPlayer,
                    prevListener,
                    nextListener)
            findViewById<CourseAnswerView>(R.id.answer203).visibility = View.VISIBLE
        }

        fun updateButtons() {
            // The last page gets the completion icon and the first page a grey previous icon; with
            // a single page both apply.
            if (answerIndex == pageDataList.size-1) {
                // 最后一屏
                findViewById<CourseAnswerView>(R.id.answer203).setRes4xia(R.drawable.course_ask_answer_complate)
            } else {
                findViewById<CourseAnswerView>(R.id.answer203).setRes4xia(R.drawable.course_ask_answer_next)
            }
            if (answerIndex == 0) {
                // 第一屏。
                findViewById<CourseAnswerView>(R.id.answer203).setRes4shang(R.drawable.course_ask_shang_gruy)
            } else {
                findViewById<CourseAnswerView>(R.id.answer203).setRes4shang(R.drawable.course_ask_answer_last)
            }
        }

        fun onStop() {
            // Forwards the activity's onStop to the answer view.
            findViewById<CourseAnswerView>(R.id.answer203).onStop()
        }
    }

    inner class CourseAskStatus {
        /**
         * True only for status 8.
         */
        fun isTargetStatus(status: Int):Boolean = status == 8

    }
}
