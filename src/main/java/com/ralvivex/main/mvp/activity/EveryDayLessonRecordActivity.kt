/*
 * Reads the lesson's extras, builds the player, camera, progress and record-button layout in code,
 * and hands both halves to startCombinedFlow along with the join, preview and record-event
 * listeners. Recording runs through a set order: startRecording sets a fresh record path and
 * starts, stopRecord raises the stop flag and stops the recorder, and setRecordFinished(true)
 * allows getBookPageCount2 to join that file with the lesson video. recordFinished is the shared
 * state that gates the join.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.ralvivex.main.R
import com.ralvivex.main.view.PartProgress
import com.ralvivex.main.view.SynthesisProgressView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXUGCRecord

/**
 * Records the child saying the daily sentence over the sentence video: the silent lesson video
 * ("nosoundurl") plays in the upper half while the camera records; once the part is long enough
 * the recording stops, is joined with the lesson video and the result opens in the preview.
 */
class EveryDayLessonRecordActivity : VideoRecordActivity() {
    /** The sentence page the page animation last settled on. */
    var pagePosition = 0
    /**
     * Stays 0 when the intent carries no "sentence_id".
     */
    private var lessonId = 0
    private var dimensionRatio = ""
    private var lessonVideo = ""
    /**
     * Only setRecordFinished changes this. While it is false, getBookPageCount2 does nothing.
     */
    private var recordFinished = false
    private lateinit var loadingView: SynthesisProgressView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lessonId = intent.getIntExtra("sentence_id", 0)
        lessonVideo = intent.getStringExtra("nosoundurl") ?: ""
        val lessonDuration = intent.getLongExtra("duration", 0)
        val fps = intent.getIntExtra("record_config_fps", 0)
        // Only an fps extra of exactly 1 gives a 16:9 frame. Any other value, including the
        // default 0 when the extra is missing, gives 9:16.
        dimensionRatio = if (fps == 1) "16:9" else "9:16"

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.BLACK)
        val playView = FrameLayout(this)
        // Height 0 with weight 1 on both the player and the camera splits the space left by the
        // progress bar and button equally between them.
        root.addView(playView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val cameraView = TXCloudVideoView(this)
        root.addView(cameraView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val progress = PartProgress(this)
        progress.id = R.id.progress133
        // The progress bar is 6 dp thick, which is 12 px at density 2.
        root.addView(progress, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (6 * resources.displayMetrics.density).toInt()))
        val recordButton = ImageView(this)
        recordButton.id = R.id.record133
        recordButton.setOnClickListener(RecordButtonClickListener(this))
        // This one 72 dp size sets both the button's square and the frame size handed to the
        // animation loader.
        val size = (72 * resources.displayMetrics.density).toInt()
        root.addView(recordButton, LinearLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER_HORIZONTAL })
        val frame = FrameLayout(this)
        frame.addView(root)
        loadingView = SynthesisProgressView(this)
        loadingView.id = R.id.load133
        loadingView.visibility = View.GONE
        // Added to the frame after the content, so when visible it covers the whole screen.
        frame.addView(loadingView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setContentView(frame)
        // Seven frames at 150 ms each make one 1050 ms cycle.
        // EveryDayLessonRecordAnimationCallback puts the result on the record133 button.
        FrameAnimationLoader.loadFramesFromResources(this, arrayListOf(R.drawable.perday_1, R.drawable.perday_2,
            R.drawable.perday_3, R.drawable.perday_4, R.drawable.perday_5, R.drawable.perday_6, R.drawable.perday_7),
            Size(size, size), arrayListOf(150, 150, 150, 150, 150, 150, 150), false, EveryDayLessonRecordAnimationCallback(this))

        // A missing or zero "duration" extra falls back to getMaxDuration.
        val maxDuration = if (lessonDuration > 0) lessonDuration else getMaxDuration()
        // The lesson path fills both video arguments and maxDuration fills both duration
        // arguments, with 0 before them. The default output path is the same one the later join
        // writes to.
        startCombinedFlow(lessonVideo, lessonVideo, getDefaultOutputPath(), 0, maxDuration, maxDuration, fps,
            playView, cameraView,
            EveryDayLessonJoinListener(this),
            EveryDayLessonPreviewListener(this),
            RecordEventListener(this))
    }

    fun getRecord(): TXUGCRecord? = getUgcRecord()

    /** A part shorter than the lesson video can't be finished yet. */
    fun getMinDuration(): Long = getMaxDuration()

    fun getLessonId() = lessonId

    /**
     * Despite its name, this returns the aspect ratio chosen from the fps extra.
     */
    fun getLessonData() = dimensionRatio

    fun startRecording() {
        // The path is stored before starting, so getRecordPath names the file being written, and
        // getBookPageCount2 later joins that file.
        setRecordPath(buildOutputPath(null, "record"))
        startRecord(getRecordPath())
    }

    fun stopRecord() {
        // The flag is raised before the recorder is told to stop, so it is already set by the time
        // the stop is handled. If there is no recorder, only the flag changes.
        setStopRequested(true)
        getUgcRecord()?.stopRecord()
    }

    fun setRecordFinished(finished: Boolean) {
        recordFinished = finished
    }

    fun showLoading(show: Boolean) {
        loadingView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Runs on a pool thread once the part is recorded: joins it with the lesson video. */
    fun getBookPageCount2() {
        // This stops a part from being joined before setRecordFinished(true) has marked it
        // complete.
        if (!recordFinished) return
        // Only the loading view change is posted to the main thread. The join below starts on the
        // calling thread.
        runOnUiThread { showLoading(true) }
        // The recorded part comes first and the merge video second. Both are joined into the
        // default output path.
        joinVideos(arrayListOf(getRecordPath(), getMergeVideoPath()), getDefaultOutputPath(), EveryDayLessonJoinListener(this))
    }
}
