/*
 * Runs a repeat-after-video recording screen: a reference clip plays while the camera records the
 * user in segments, and the segment boundaries come from the launching intent. onCreate builds the
 * controller picked by the fixed mode, then parses the intent, lays out the views and arms the
 * listeners, in that order, because each step reads what the one before it set. RecordController
 * compares currentPart with samplerTimes and with the recorder's stored parts to replay, undo or
 * delete segments. After the last segment it shows synthesis progress and starts background work.
 * WorkController is a separate flow over four local sample videos and is selected only when mode
 * is 1. joinVideoParts composes a merged video and the recording into one split-screen output.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.controller.VideoFileController
import com.ralvivex.main.net.bean.SelectTraceReadInfoBean
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.PartProgress
import com.ralvivex.main.view.SynthesisProgressView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoInfoReader
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.thread.ThreadPools
import kotlin.jvm.internal.Ref

/**
 * Recorded clips live in ugcRecord's partsManager; this class keeps only the segment bookkeeping
 * and the screen state around them.
 */
class RepeatRecordActivity : VideoRecordActivity() {

    /**
     * Fixed at 2, so every when(mode) below takes the RecordController branch and workController
     * is never assigned; code outside a mode-1 branch must not touch workController.
     */
    val mode = 2

    var imageUrl: String? = null
    var contentName: String? = null
    var difficultyId: String? = null



    /**
     * Only joinVideoParts assigns it, and it assigns the same ratio the field starts with.
     */
    var aspectRatio = "368:544"
        private set

    /**
     * Filled from the "scheme" extra in parseIntent; the !! there throws if the extra is absent.
     */
    var scheme = ""
        private set

    /**
     * Cleared while a part records and after onRecordComplete; onBackPressed ignores Back while it
     * is false.
     */
    var recordEnabled = true

    /**
     * Only one of these is initialized in onCreate, according to mode.
     */
    lateinit var workController: WorkController
    lateinit var recordController: RecordController



    var groupId = 0

    /**
     * Java callers see the getter as getRecordTaskId; RecordController.parseIntent keeps the
     * current value when the intent has no taskId.
     */
    @get:JvmName("getRecordTaskId")
    var taskId = 0

    var traceReadId = 0

    /**
     * The task and levelId extras are read with !!, so launching without them throws in
     * parseIntent.
     */
    var task = "normal"

    var levelId = "0"

    /**
     * Outside code reads and writes this through the companion accessors or setRecordComplete.
     */
    private var isRecording = false

    /** Length of the parts recorded so far, in ms. */
    fun getRecordedDuration(): Long = ugcRecord?.partsManager?.duration?.toLong() ?: 0L

    /** Something was recorded, so closing asks first (RepeatRecordCloseListener). */
    fun hasRecordedParts(): Boolean = ugcRecord?.partsManager?.partsPathList?.isNotEmpty() == true

    /** A part is being recorded (the record button starts one only when none is). */
    fun setRecordComplete(recording: Boolean) {
        isRecording = recording
    }



    protected override fun setStatusBar() {
        super.setStatusBar()

    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
        setContentView(R.layout.activity_repeatrecord)

        // The controller must exist before parseIntent and initView, because both call into
        // recordController.
        when (mode) {
            1 -> workController = WorkController()
            2 -> recordController = RecordController()
        }

        // parseIntent must come before initView, because restoreProgress in initView reads
        // videoDuration and samplerTimes, which RecordController.parseIntent sets.
        parseIntent()
        initView()
        createRecordConfig()

    }



    fun createRecordConfig() {
        // Close is wired at once. In mode 2 the rest of the setup runs from
        // RepeatRecordDelayedTask, posted one second later through the close button's handler.
        findViewById<ImageView>(R.id.close130).setOnClickListener(BackClickListener(this))

        when (mode) {
            1 -> workController.bindListeners()
            2 -> findViewById<ImageView>(R.id.close130).postDelayed(RepeatRecordDelayedTask(this), 1000)
        }
    }

    fun parseIntent() {
        scheme = intent.getStringExtra("scheme")!!

        when (mode) {
            1 -> ThreadPools.getCachedPool().execute(RepeatRecordRefreshTask(this))
            2 -> {
                // Parsing fills the paths and samplerTimes that startPlayback reads, so the two
                // calls cannot be swapped.
                recordController.parseIntent(intent)
                recordController.startPlayback()
            }
        }
    }




    /**
     * Part i covers samplerTimes[i] to samplerTimes[i+1] of the reference video, and the
     * recorder's partsManager holds one file per recorded part. The next clip starts at the
     * recorded total duration (playPart), not at the boundary for currentPart.
     */
    inner class RecordController {
        /** The screen this controller works for (split-out listeners read it as activity/outer). */
        @JvmField
        val activity: RepeatRecordActivity = this@RepeatRecordActivity
        @JvmField
        val outer: RepeatRecordActivity = this@RepeatRecordActivity


        fun startPlayback() {
            // samplerTimes needs at least two entries. With [0, 3000, 7000] playback starts at 0
            // and runs for 3000 ms.
            val startMs = samplerTimes[0]
            val endMs = samplerTimes[1]
            val duration = endMs - startMs


            val outputPath = getDefaultOutputPath()
            // The output path is also handed to PlaybackCallbackA, which gets the same value
            // startCombinedFlow writes to.
            startCombinedFlow(videoPath, noVoiceVideoPath, outputPath, startMs, duration, videoDuration, frameRate, findViewById(R.id.player130), findViewById(R.id.camera130), PlaybackCallbackA(this, outputPath), RepeatPreviewListener(this), RepeatRecordListener(this))
            ugcRecord?.setAspectRatio(2)

            AppLog.logDebug("show", "[$startMs,${startMs + duration}]/${maxDuration}")
            // Seeks the reference video back to its first 500 ms after setup.
            seekPlayback(0, 500)
        }

        fun restoreProgress() {
            // Puts the screen back in the idle state and sets the progress bar to zero, with
            // samplerTimes drawn as part marks over videoDuration.
            GlideImageUtils.loadCoverWithDefault(coverPicUrl, findViewById<ImageView>(R.id.cover130))

            findViewById<TXCloudVideoView>(R.id.camera130).visibility = View.VISIBLE

            setRecordingState(false)
            showStoryHandAnimation(true)

            findViewById<PartProgress>(R.id.myprogress130).setMaxProgress(videoDuration)
            findViewById<PartProgress>(R.id.myprogress130).setParts(samplerTimes)
            findViewById<PartProgress>(R.id.myprogress130).setProgress(0)
        }

        fun checkPausePoint(): Boolean {
            val validIndex = currentPart >= 0 && samplerTimes.isNotEmpty()
            val hasNext = currentPart + 1 <= samplerTimes.size - 1
            // Also sets recordComplete as a side effect: it is true only when currentPart is the
            // last segment, for example 1 when samplerTimes is [0, 3000, 7000].
            recordComplete = validIndex && hasNext && currentPart == samplerTimes.size - 2

            val partsCount = ugcRecord?.partsManager?.partsPathList?.size ?: 0
            val start = samplerTimes[currentPart + 1]
            val beforeStart = samplerTimes[currentPart] + 500

            // The last segment ends at maxDuration instead of a boundary; both ends keep a 500 ms
            // margin.
            val end = (if (recordComplete) maxDuration else start) - 500
            val currentPos = ugcRecord?.partsManager?.duration ?: 0

            // True only when the current part has a stored file and the recorded total lies
            // strictly inside the margins. With [0, 3000, 7000], part 0 and one file: 1800 ms
            // gives true, 2600 ms gives false (end is 2500).
            val status = validIndex && hasNext && partsCount > currentPart && currentPos > beforeStart && currentPos < end
            AppLog.logDebug("show", "isHomePause =$status : ${currentPart}/${samplerTimes.size - 1}  :  partsPathList=${partsCount} : $beforeStart < myTime($currentPos) < $end")

            return status
        }

        /**
         * Only for a stop in the middle of a part: the partial file is dropped and the segment is
         * replayed. onRestart calls this when the screen comes back.
         */
        fun undoLastPart() {
            if (checkPausePoint()) {
                ugcRecord?.partsManager?.deleteLastPart()

                // Steps back only before the last segment and never below part 0.
                if (!recordComplete && currentPart > 0) {
                    rollbackPart()
                }
                playPart(currentPart)
            }
            // Runs whether or not a part was dropped.
            videoEditer?.stopPlay()
        }


        var showComplete = false
        /**
         * RecordController.parseIntent sets this to 15.
         */
        private var frameRate = 30
        private var videoPath: String = ""
        private var noVoiceVideoPath: String = ""
        private var coverPicUrl: String = ""
        private var videoDuration: Long = 0

        /**
         * Segment boundaries in ms, parsed from timeClip; index k+1 must exist for any part k that
         * is played.
         */
        var samplerTimes = ArrayList<Long>()
            private set





        /**
         * onDestroy removes pending what=200 messages from this handler.
         */
        val handler = Handler(PartHandlerCallback(this))
        var recordComplete = false
            private set
        var currentPart = 0

        fun resetParts() {
            // Clears every stored part and returns to part 0, then seeks the reference to its
            // first 500 ms, like startPlayback.
            showComplete = false
            ugcRecord?.partsManager?.deleteAllParts()
            currentPart = 0

            playPart(currentPart)

            seekPlayback(0, 500)
        }

        fun parseIntent(intent: Intent) {
            val json = intent.getStringExtra("json")
            traceReadId = intent.getIntExtra("traceReadId", 0)
            task = intent.getStringExtra("task")!!
            levelId = intent.getStringExtra("levelId")!!
            groupId = intent.getIntExtra("groupId", 0)
            val screen = intent.getStringExtra("dimensionRatio")
            taskId = intent.getIntExtra("taskId", taskId)
            imageUrl = intent.getStringExtra("imageUrl")
            contentName = intent.getStringExtra("contentName")
            difficultyId = intent.getStringExtra("difficultyId")

            val layoutBuilder = ViewLayoutBuilder<View>(findViewById<FrameLayout>(R.id.player130))
            // With both sizes set to zero, ConstraintLayout sizes the player from its constraints
            // and the dimensionRatio set below.
            layoutBuilder.updateSize(0, 0)

            val layoutParams = layoutBuilder.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = screen

            val playerView = findViewById<FrameLayout>(R.id.player130)
            playerView.layoutParams = layoutParams

            // The json extra holds a SelectTraceReadInfoBean.DataBean; its video names are turned
            // into paths under the story root directory.
            val dataBean = JSON.parseObject<SelectTraceReadInfoBean.DataBean>(json, SelectTraceReadInfoBean.DataBean::class.java)
            val voiceVideo = dataBean.videoUrl
            val voicelessVideo = dataBean.noVoiceVideoUrl

            val videoFileController = VideoFileController()
            videoPath = videoFileController.storyRootDirectory.absolutePath + "/" + voiceVideo
            noVoiceVideoPath = videoFileController.storyRootDirectory.absolutePath + "/" + voicelessVideo
            videoDuration = dataBean.videoTime.toLong()
            coverPicUrl = dataBean.recordVideoPic
            // timeClip is a comma list without brackets. "0,3000,7000" becomes "[0,3000,7000]" and
            // then three Long boundaries.
            samplerTimes = ArrayList(JSON.parseArray("[" + dataBean.timeClip + "]", Long::class.java))
            frameRate = 15
        }


        fun bindListeners() {
            // Preview, delete, complete and record clicks; startRecording binds these only after
            // the camera preview has started.
            findViewById<ImageView>(R.id.yulan130).setOnClickListener(RepeatRecordClickListener(this))
            findViewById<ImageView>(R.id.delete130).setOnClickListener(RepeatRecordDeleteClickListener(this))
            findViewById<TextView>(R.id.complete130).setOnClickListener(CompleteClickListener(this@RepeatRecordActivity))
            findViewById<ImageView>(R.id.record130).setOnClickListener(RepeatRecordStartClickListener(this))
        }



        /** The camera preview starts and the controls are bound, so the first part can be recorded. */
        fun startRecording() {
            startRecordPreview()
            bindListeners()
        }

        /**
         * Returns the new index; it does not check it against samplerTimes.
         */
        fun incrementPart(): Int {
            currentPart++
            AppLog.logDebug("show", "+ / $currentPart}")
            return currentPart
        }

        fun rollbackPart(): Int {
            currentPart--
            AppLog.logDebug("show", "- / $currentPart}")
            return currentPart
        }

        fun onSynthesisFinished(success: Boolean, outputPath: String) {
            // runOnUiThread runs SynthesisRunnable at once on the main thread, or posts it there,
            // so this can be called from a worker thread.
            runOnUiThread(SynthesisRunnable(this, success, outputPath))
        }

        fun onRecordComplete() {
            // Locks the screen into synthesis: Back is disabled and preview, delete and close are
            // hidden. showSynthesisProgress makes the record button unclickable.
            AppLog.logDebug("show", "recordComplete / $currentPart}")
            recordComplete = true
            isRecording = false

            recordEnabled = false
            showSynthesisProgress(true)
            showStoryHandAnimation(false)

            findViewById<ImageView>(R.id.yulan130).visibility = View.GONE
            findViewById<ImageView>(R.id.delete130).visibility = View.GONE
            findViewById<ImageView>(R.id.close130).visibility = View.GONE

            // The follow-up work runs on the shared cached pool, not on the UI thread.
            ThreadPools.getCachedPool().execute(RepeatRecordRefreshRunnable2(this))
        }

        fun deleteLastPart() {
            // Does nothing when the recorder or its parts manager is null.
            ugcRecord?.partsManager?.let {
                it.deleteLastPart()

                showComplete = false
                // In the completed state currentPart already marks the last segment, so only an
                // unfinished session steps back before recordComplete is cleared.
                if (!recordComplete) {
                    rollbackPart()
                }
                recordComplete = false
                playPart(currentPart)

                if (showComplete) {
                    findViewById<TextView>(R.id.complete130).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.complete130).visibility = View.GONE
                }
            }
        }

        fun playPart(index: Int) {
            // The clip starts where the recorded parts end. With 3000 ms recorded, index 1 and
            // samplerTimes[2] = 7000, clipDuration is 4000.
            val startTime = ugcRecord?.partsManager?.duration?.let { it.toLong() } ?: 0L
            val duration = samplerTimes[index + 1] - startTime

            // Writes the activity's startTime and clipDuration, which the playback and recording
            // flow reads.
            this@RepeatRecordActivity.startTime = startTime
            this@RepeatRecordActivity.clipDuration = duration

            showStoryHandAnimation(true)

            setRecordingState(false)

            AppLog.logDebug("show", "${currentPart}分段 [" + startTime + "+" + duration + "=" + (startTime + duration) + "]/" + maxDuration)
            findViewById<PartProgress>(R.id.myprogress130).setProgress(startTime)

        }


    }








    fun showSynthesisProgress(visible: Boolean) {
        // The record button is clickable only while the progress view is hidden.
        findViewById<ImageView>(R.id.record130).setClickable(!visible)

        findViewById<SynthesisProgressView>(R.id.load130).setClickable(true)
        if (visible) {
            findViewById<SynthesisProgressView>(R.id.load130).setVisibility(View.VISIBLE)
            // The predicted time is maxDuration divided by 1000, so 15000 gives 15.
            findViewById<SynthesisProgressView>(R.id.load130).setPredictTime(maxDuration / 1000)
        } else {
            findViewById<SynthesisProgressView>(R.id.load130).setVisibility(View.GONE)
        }
    }

    fun setRecordingState(recording: Boolean) {

        // Back is allowed only when not recording (see onBackPressed).
        recordEnabled = !recording
        if (recording) {
            findViewById<ImageView>(R.id.close130).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.yulan130).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delete130).setVisibility(View.GONE)

            val images = ArrayList<Int>()
            images.add(R.drawable.trace_record1)
            images.add(R.drawable.trace_record2)
            images.add(R.drawable.trace_record3)
            images.add(R.drawable.trace_record4)
            images.add(R.drawable.trace_record5)
            images.add(R.drawable.trace_record6)
            images.add(R.drawable.trace_record7)

            val durations = ArrayList<Int>()
            durations.add(150)
            durations.add(150)
            durations.add(150)
            durations.add(150)
            durations.add(150)
            durations.add(150)
            durations.add(150)

            // Seven frames at 150 ms each, so 1050 ms per pass at 170×170. RecordingStateCallback
            // receives the loaded result.
            FrameAnimationLoader.loadFramesFromResources(this, images, Size(170, 170), durations, false, RecordingStateCallback(this))
        } else {
            findViewById<ImageView>(R.id.close130).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.yulan130).setVisibility(View.VISIBLE)

            // Delete is offered only when at least one part is stored.
            if (ugcRecord?.partsManager?.partsPathList?.isNotEmpty() == true) {
                findViewById<ImageView>(R.id.delete130).setVisibility(View.VISIBLE)
            } else {
                findViewById<ImageView>(R.id.delete130).setVisibility(View.GONE)
            }

            findViewById<ImageView>(R.id.record130).setImageResource(R.drawable.story_recordbg)
        }
    }

    fun initView() {
        // Sizes below are in units of a 750-wide design, scaled to the real screen width.
        val scaler = UiScaler.forRatio(resources.displayMetrics.widthPixels, 750)

        val playerView = findViewById<FrameLayout>(R.id.player130)
        val listener = RepeatRecordLayoutListener(this, scaler)
        // The player's final size is known only after layout, so RepeatRecordLayoutListener gets
        // it from the global layout pass.
        playerView.viewTreeObserver.addOnGlobalLayoutListener(listener)




        // The trailing apply() is the builder's own method, called on the configured builder, like
        // the explicit it.apply() calls below.
        ViewLayoutBuilder<View>(findViewById<ImageView>(R.id.close130)).apply {
            setScaler(scaler)
            updateSize(132, 132)
            setPadding(30, 35, 70, 65)
        }.apply()



        ViewLayoutBuilder<View>(findViewById<ImageView>(R.id.yulan130)).also {
            it.setScaler(scaler)
            it.updateSize(86, 108)
            it.apply()
        }
        // Preview and delete stay hidden until setRecordingState(false) runs.
        findViewById<ImageView>(R.id.yulan130).visibility = View.GONE

        ViewLayoutBuilder<View>(findViewById<ImageView>(R.id.delete130)).also {
            it.setScaler(scaler)
            it.updateSize(86, 108)
            it.apply()
        }
        findViewById<ImageView>(R.id.delete130).visibility = View.GONE




        ViewLayoutBuilder<View>(findViewById<ImageView>(R.id.record130)).also {
            it.setScaler(scaler)
            it.updateSize(150, 150)
            it.apply()
        }


        ViewLayoutBuilder<View>(findViewById<ImageView>(R.id.hand130)).also {
            it.setScaler(scaler)
            it.updateSize(133, 99)
            it.setConstraintMargins(60, 52, 0, 0)
            it.apply()
        }


        val bgDrawable = GradientDrawable()
        bgDrawable.setColor(Color.parseColor("#6F5FA8"))
        // The corner radius is scaled like the sizes, so the button keeps its shape on any width.
        bgDrawable.setCornerRadius(scaler.scaleValue(60f))
        ViewLayoutBuilder<View>(findViewById<TextView>(R.id.complete130)).also {
            it.setScaler(scaler)
            it.updateSize(120, 60)
            it.setConstraintMargins(0, 27, 30, 0)
            it.apply()
        }
        findViewById<TextView>(R.id.complete130).background = bgDrawable
        scaler.setTextSize(findViewById<TextView>(R.id.complete130), 30)
        findViewById<TextView>(R.id.complete130).text = "完成"
        findViewById<TextView>(R.id.complete130).setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.complete130).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.complete130).gravity = Gravity.CENTER
        // Starts hidden.
        findViewById<TextView>(R.id.complete130).visibility = View.GONE

        when (mode) {
            1 -> {
            }
            // Needs the values that parseIntent loaded earlier in onCreate.
            2 -> recordController.restoreProgress()
        }
    }

    /**
     * Builds a two-source split screen: mergeVideoPath fills the whole frame and recordPath sits
     * in a small square overlay.
     */
    fun joinVideoParts() {

        try {
            // duration holds the start time of the join here, not a length.
            duration = System.currentTimeMillis()

            val videoPathList = ArrayList<String>()
            videoPathList.add(mergeVideoPath)
            videoPathList.add(recordPath)

            videoJoiner?.setVideoPathList(videoPathList)

            var videoWidth = getResources().getDisplayMetrics().widthPixels
            var videoHeight = getResources().getDisplayMetrics().heightPixels
            // portrait output: width is the shorter side
            if (videoWidth > videoHeight) {

                val temp = videoWidth
                videoWidth = videoHeight
                videoHeight = temp
            }
            aspectRatio = "368:544"

            // The size is capped by pixel area. A 1080×2340 screen exceeds 368×544 and becomes
            // 368×544; a smaller screen keeps its own size.
            if (videoWidth * videoHeight > 368 * 544) {
                videoWidth = 368
                videoHeight = 544
            }
            // Fixed 183×183 overlay at (185, 90), in output pixels, for the second path.
            val video1Left = TXVideoEditConstants.TXAbsoluteRect()
            video1Left.x = 185
            video1Left.y = 90
            video1Left.width = 183
            video1Left.height = 183

            val video2Right = TXVideoEditConstants.TXAbsoluteRect()
            video2Right.x = 0
            video2Right.y = 0

            video2Right.width = videoWidth
            video2Right.height = videoHeight

            val splitList = ArrayList<TXVideoEditConstants.TXAbsoluteRect>()
            // The list order matches videoPathList: full frame for the merged video, overlay for
            // the recording.
            splitList.add(video2Right)
            splitList.add(video1Left)

            videoJoiner?.setSplitScreenList(splitList, videoWidth, videoHeight)
            videoJoiner?.splitJoinVideo(3, outVideoPath)

        } catch (e: Exception) {
            // The error is reported on the UI thread only when the activity is still alive and the
            // exception has a message.
            if (!isDestroyed) e.message?.let { runOnUiThread(JoinErrorRunnable(this, e)) }
        }

    }

    protected override fun onNavigationBarStatusChanged() {

        // Re-hides the system bars each time the navigation bar state changes.
        hideSystemUI()
    }




    protected override fun onDestroy() {
        super.onDestroy()

        // Removes only the pending message code of the controller that exists.
        when (mode) {
            1 -> workController.handler.removeMessages(100)
            2 -> recordController.handler.removeMessages(200)
        }
    }

    fun showStoryHandAnimation(show: Boolean) {
        if (show) {

            val images = ArrayList<Int>()
            images.add(R.drawable.story_shou_01)
            images.add(R.drawable.story_shou_02)
            images.add(R.drawable.story_shou_03)
            images.add(R.drawable.story_shou_04)
            images.add(R.drawable.story_shou_05)
            images.add(R.drawable.story_shou_06)
            images.add(R.drawable.story_shou_07)
            images.add(R.drawable.story_shou_08)
            images.add(R.drawable.story_shou_09)
            images.add(R.drawable.story_shou_10)
            images.add(R.drawable.story_shou_11)
            images.add(R.drawable.story_shou_12)
            images.add(R.drawable.story_shou_13)
            images.add(R.drawable.story_shou_14)
            images.add(R.drawable.story_shou_15)

            val durations = ArrayList<Int>()
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)
            durations.add(50)

            // Fifteen frames at 50 ms each, so 750 ms per pass at 133×99. Hiding just clears the
            // image.
            FrameAnimationLoader.loadFramesFromResources(this, images, Size(133, 99), durations, false, RepeatRecordAnimationCallback(this))
        } else {
            findViewById<ImageView>(R.id.hand130).setImageDrawable(null)
        }
    }


    override fun onBackPressed() {
        // Back is ignored while recording or after onRecordComplete.
        if (recordEnabled) {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to the screen drops a part that was cut off in the middle (see
        // undoLastPart).
        when (mode) {
            2 -> recordController.undoLastPart()
        }
    }

    override fun onStop() {
        super.onStop()
    }



    /**
     * Mode-1 flow over four fixed sample files: each index selects a sample and its duration, and
     * partPaths, partLabels and partFlags stay the same length as the samples. initData must run
     * before any index is played.
     */
    inner class WorkController {
        /** The screen this controller works for (split-out listeners read it as activity). */
        @JvmField
        val activity: RepeatRecordActivity = this@RepeatRecordActivity
        @JvmField
        val repeatActivity: RepeatRecordActivity = this@RepeatRecordActivity

        var sampleName = ""




        /**
         * onDestroy removes pending what=100 messages from this handler.
         */
        val handler = Handler(RepeatRecordMessageCallback(this))
        private val sampleVideoList = ArrayList<String>()
        private val sampleTimeList = ArrayList<Long>()
        val partPaths = ArrayList<String>()
        val partLabels = ArrayList<String>()
        val partFlags = ArrayList<Int>()
        var partIndex = 0

        var partCount = 0
            private set

        fun bindListeners() {
            // Each click plays whatever partIndex holds at that moment.
            findViewById<ImageView>(R.id.record130).setOnClickListener { playRepeatPart(partIndex) }
        }

        fun playSample(index: Int) {
            findViewById<ImageView>(R.id.record130).visibility = View.GONE
            findViewById<TXCloudVideoView>(R.id.camera130).visibility = View.GONE

            val source = sampleVideoList[index]
            val target = buildOutputPath(null, "yasuo($index)")

            // offset is the total length of the samples before index. With durations [4000, 3000,
            // 5000, 2000] and index 2 it is 7000.
            val totalParts = sampleTimeList.size
            // The Ref holder gives the preview listener this running offset as a mutable cell.
            val offset = Ref.LongRef()
            offset.element = 0L
            for (i in 0 until totalParts) {
                if (i < index) {
                    offset.element += sampleTimeList[i]
                }
            }
            val start = System.currentTimeMillis()
            val playLength = sampleTimeList[index]
            this@RepeatRecordActivity.playAndGenerate(source, target, 30, 0, playLength, findViewById(R.id.player130), RepeatRecordPreviewListener(this, offset, index), SamplePlayDoneCallback(this, target, index, start))

        }

        private fun logSampleTimes() {
            for (time in sampleTimeList) {
            }
        }

        fun playRepeatPart(index: Int) {
            // Shows the camera and record button that playSample hid, then replays sample index
            // while recording.
            findViewById<TXCloudVideoView>(R.id.camera130).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.record130).visibility = View.VISIBLE
            setRecordingState(false)

            val source = sampleVideoList[index]
            val length = sampleTimeList[index]
            val target = buildOutputPath(null, "repeat($index)")
            val partsCount = sampleTimeList.size
            val prefix = Ref.LongRef()
            prefix.element = 0L
            var total = 0L
            // prefix sums the samples before index and total sums all of them. For [4000, 3000,
            // 5000, 2000] and index 2 that is 7000 and 14000.
            for (i in 0 until partsCount) {
                if (i < index) {
                    prefix.element += sampleTimeList[i]
                }
                total += sampleTimeList[i]
            }
            val callbackA = VideoJoinListener(this, target, index)
            val callbackB = RepeatPreviewListener2(this, prefix, index, length)
            val callbackC = RepeatRecordListener2(this, index)
            // The same file is passed as both the voiced and the voiceless source, from 0 for its
            // own length.
            this@RepeatRecordActivity.startCombinedFlow(source, source, target, 0L, length, total, 30, findViewById(R.id.player130), findViewById(R.id.camera130), callbackA, callbackB, callbackC)
            ugcRecord?.setAspectRatio(2)
            seekPlayback(0, length)
        }

        fun initData() {
            // Loads the four sample paths and their durations, then sizes the part lists to match.
            val videoFileController = VideoFileController()

            sampleVideoList.add(videoFileController.storyRootDirectory.absolutePath + "/1.mp4")
            sampleVideoList.add(videoFileController.storyRootDirectory.absolutePath + "/2.mp4")
            sampleVideoList.add(videoFileController.storyRootDirectory.absolutePath + "/3.mp4")
            sampleVideoList.add(videoFileController.storyRootDirectory.absolutePath + "/4.mp4")

            for (path in sampleVideoList) {
                // Each file's duration is read from the file itself, so a path that does not point
                // to a readable video breaks this loop.
                val videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(path)
                sampleTimeList.add(videoInfo.duration)
                AppLog.logDebug("show", "initData " + videoInfo.duration)

                partPaths.add("")
                partLabels.add("")
                partFlags.add(0)
            }

            // partCount matches the sample count (four) and the walk starts at index 0.
            partCount = sampleVideoList.size
            partIndex = 0

            logSampleTimes()
        }

    }

    companion object {
        /**
         * Static accessors for isRecording, so code outside the class can read and set it through
         * the activity instance.
         */
        @JvmStatic
        fun isRecordComplete(activity: RepeatRecordActivity): Boolean = activity.isRecording

        @JvmStatic
        fun setRecordComplete(activity: RepeatRecordActivity, recording: Boolean) {
            activity.isRecording = recording
        }
    }
}
