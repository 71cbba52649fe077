/*
 * Plays a follow-along reading video and manages its download and loading overlay. onCreate copies
 * intent extras into public fields, scales the read and close buttons, then requests trace-read
 * detail by traceReadId, and consumers that receive this activity handle the result.
 * prepareDownload builds a DownloadTask2 for two named files and runs RepeatReadingDownloadTask on
 * a small fixed thread pool. playVideo shows the cover and prepares ExoPlayer from videoUrl, and
 * updateLoading drives the bear animation and percent text. onDestroy detaches and stops any
 * download, and onRestart resumes playback unless paused is set.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.exoplayer2.ui.PlayerView
import com.ralvivex.main.R
import com.ralvivex.main.controller.VideoFileController
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.animation.FrameAnimationLoader
import com.jalmetro.common.baseclass.Size
import com.jalmetro.common.download.DownloadTask2
import com.jalmetro.common.download.KeyValuePair
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.thread.ThreadPools

class RepeatOfficialReadingActivity : VideoExoplayerActivity() {
    /**
     * Kept so onDestroy can detach and stop it; null until prepareDownload runs and again after
     * destroy.
     */
    var downloadTask: DownloadTask2? = null
    /**
     * Read only in onRestart: playback resumes there just when this is false.
     */
    var paused = false
    var traceReadId = 0
    /**
     * Initial value; playVideo parses whatever this holds at the moment it is called.
     */
    var videoUrl = "https://imgs.cdn.example/版本1.mp4"
    var coverUrl = "https://imgs.cdn.example/1552035209(1).png"
    /**
     * Each name is used as both key and value of its KeyValuePair in prepareDownload.
     */
    var soundVideoName = "有声.mp4"
    var silentVideoName = "无声.mp4"
    var scheme = ""
    var levelId = "0"
    var task = "normal"
    var groupId = 0
    @JvmField
    var taskId = 0
    var imageUrl: String? = null
    var contentName: String? = null
    var difficultyId: String? = null
    var statusText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_officialreading)
        findViewById<ViewGroup>(R.id.root129).keepScreenOn = true
        // Missing int extras fall back to 0.
        traceReadId = intent.getIntExtra("traceReadId", 0)
        scheme = intent.getStringExtra("scheme")
        levelId = intent.getStringExtra("levelId")
        task = intent.getStringExtra("task")
        groupId = intent.getIntExtra("groupId", 0)
        taskId = intent.getIntExtra("taskId", 0)
        imageUrl = intent.getStringExtra("imageUrl")
        contentName = intent.getStringExtra("contentName")
        difficultyId = intent.getStringExtra("difficultyId")
        initView()
        loadReadingData()
    }

    private fun loadReadingData() {
        // The spinner is shown before the request and stays up until something hides it, such as
        // showPlaceholder(false); the call is registered with mCompositeDisposable.
        findViewById<ProgressBar>(R.id.progressbar129).visibility = View.VISIBLE
        ApiClient.queryTraceReadDetail(traceReadId,
                mCompositeDisposable,
                SelectTraceReadConsumer<Any>(this), SelectTraceReadErrorConsumer(this))
    }

    fun prepareDownload() {
        // The name comes from traceReadId, so an id of 42 gives "跟读42".
        val downloadName = "跟读${traceReadId}"
        downloadTask = DownloadTask2(
            downloadName,
            RepeatReadingDownloadListener(this)
        )
        //下载路径
        downloadTask?.file?.directory = VideoFileController().videoDir.absolutePath
        //下载文件
        val downList = ArrayList<KeyValuePair>()
        downList.add(KeyValuePair(soundVideoName, soundVideoName))
        downList.add(KeyValuePair(silentVideoName, silentVideoName))
        // The list is built on the calling thread, and the download work itself runs on a
        // ThreadPools pool thread.
        ThreadPools.getSmallFixedPool().execute(RepeatReadingDownloadTask(this, downList))
    }

    fun playVideo() {
        // The cover image and spinner are shown first; RepeatReadingPlayerListener then receives
        // the player's events.
        showPlaceholder(true)
        val mediaSource = buildMediaSource(Uri.parse(videoUrl), false)
        val playView = findViewById<PlayerView>(R.id.exoplayer129)
        preparePlayer(playView, mediaSource, RepeatReadingPlayerListener(this))
    }

    fun showPlaceholder(show: Boolean) {
        if (show) {
            GlideImageUtils.loadResizedWithPlaceholder(
                coverUrl,
                findViewById(R.id.placeholder129),
                R.drawable.ic_default_cover,
                findViewById(R.id.placeholder129)
            )
            findViewById<ImageView>(R.id.placeholder129).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressbar129).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.placeholder129).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressbar129).visibility = View.GONE
        }
    }

    fun initView() {
        // All text sizes, sizes and padding below go through uiScaler, which is built from the
        // screen's pixel width and 750.
        val width = resources.displayMetrics.widthPixels
        val uiScaler = UiScaler.forRatio(width, 750)
        uiScaler.setTextSize(findViewById(R.id.toreading129), 36)
        val readButtonLayout = ViewLayoutBuilder(findViewById<TextView>(R.id.toreading129))
        readButtonLayout.setScaler(uiScaler)
        readButtonLayout.updateSize(734, 85)
        readButtonLayout.apply()
        findViewById<TextView>(R.id.toreading129).setBackgroundResource(R.drawable.say_buttom_bg)
        val closeButtonLayout = ViewLayoutBuilder(findViewById<ImageView>(R.id.close129))
        closeButtonLayout.setScaler(uiScaler)
        closeButtonLayout.updateSize(132, 132)
        closeButtonLayout.setPadding(30, 40, 70, 60)
        closeButtonLayout.apply()

        findViewById<ImageView>(R.id.close129).setOnClickListener(
            RepeatReadingExitListener(
                this
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is detached before the download context is stopped, and the field is then
        // cleared so later code sees no task.
        downloadTask?.setCallback(null)
        downloadTask?.downloadContext?.stop()
        downloadTask = null
    }

    override fun onRestart() {
        super.onRestart()
        // If player is null, the safe call does nothing.
        player?.playWhenReady = !paused
    }


    /**
     * 更新加载界面
     */
    fun updateLoading(visible: Boolean, per: Int) {
        // Returns early once the activity is destroyed, so late calls touch no views.
        if (this.isDestroyed) {
            return
        }
        // If the bear image already holds an AnimationDrawable, it is restarted. Otherwise six
        // frames of 180 ms each, about 1080 ms per cycle, are loaded at 180 by 164 dp, and
        // FrameLoadCallback receives the result.
        val animationXiaoxiong = findViewById<ImageView>(R.id.xiaoxiong129).drawable
        if (visible) {
            findViewById<RelativeLayout>(R.id.rl_loading129).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.xiaoxiong129).visibility = View.VISIBLE
            if (animationXiaoxiong is AnimationDrawable) {
                animationXiaoxiong.start()
            } else {
                //加载动画
                val drawableIds = ArrayList<Int>()
                drawableIds.add(R.drawable.bear1)
                drawableIds.add(R.drawable.bear2)
                drawableIds.add(R.drawable.bear3)
                drawableIds.add(R.drawable.bear4)
                drawableIds.add(R.drawable.bear5)
                drawableIds.add(R.drawable.bear6)
                val durations = ArrayList<Int>()
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                durations.add(180)
                FrameAnimationLoader.loadFramesFromResources(
                    this, drawableIds,
                    Size(
                        SizeUtils.dp2px(180f), SizeUtils.dp2px(164f)
                    ),
                    durations,
                    false,
                    FrameLoadCallback(this)
                )
            }
            // The percent row updates only for values 0 to 99: 45 shows "45%", while 100 or -1
            // leaves the row as it was. The cast requires load129 to hold an AnimationDrawable.
            if (per in 0..99) {
                findViewById<LinearLayout>(R.id.progress129).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.load129).visibility = View.VISIBLE
                val animationLoad = findViewById<ImageView>(R.id.load129).drawable
                (animationLoad as AnimationDrawable).start()
                findViewById<TextView>(R.id.protext129).text = "${per}%"
            }
        } else {
            // Clearing the bear drawable means the next visible call finds no AnimationDrawable,
            // so it reloads the frames.
            findViewById<RelativeLayout>(R.id.rl_loading129).visibility = View.GONE
            (findViewById<ImageView>(R.id.load129).drawable as AnimationDrawable).stop()
            findViewById<ImageView>(R.id.xiaoxiong129).setImageDrawable(null)
        }
    }

}
