/*
 * Plays recorded after-class videos whose URLs arrive in the routed "params" map, with one radio
 * button per video for switching between them. initParams reads the "videoUrl" list and the
 * "title". initView shows the title, wires the back and title clicks and configures the player
 * builder. initData plays the first URL and builds the selector. startPlayback needs
 * initVideoPlayer to have run first, because the builder and cover view are lateinit. onDestroy
 * releases the player only after a title click has set playerReleasable.
 */
package com.evtaza.hkclass.ui.user

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.evtaza.hkclass.R
import com.evtaza.hkclass.utils.AvatarLoader
import com.evtaza.hkclass.widget.QuQuStandardVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.jalmetro.common.base.BaseActivity
import com.jalmetro.common.utils.DisplayUtils

/**
 *  description : 课后录屏
 */
@Route(path = "/hk/study/recordVideo")
class RecordedVideoActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()

    private var title = ""

    /**
     * Index i of this list is the id of the i-th radio button, so VideoSelectListener can look up
     * URLs by the checked id.
     */
    internal var videoUrls: List<String>? = null

    private lateinit var videoOptionBuilder: GSYVideoOptionBuilder
    private lateinit var videoCover: ImageView
    /**
     * 播放器是否可以被释放
     */
    var playerReleasable: Boolean = false

    /**
     * 初始化视频播放器
     */
    private fun initVideoPlayer() {

        val system = VideoOptionModel(4, "mediacodec", 0)
        val options = ArrayList<VideoOptionModel>()
        options.add(system)
        // GSYVideoManager and PlayerFactory are process-wide, so these settings reach every player
        // built afterwards.
        GSYVideoManager.instance().setOptionModelList(options)

        GSYVideoType.setShowType(4)
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)

        videoOptionBuilder = GSYVideoOptionBuilder()
        // Only one cover view is created and given to the builder. Each later playback reloads its
        // image into this same view.
        videoCover = ImageView(this)
        videoCover.scaleType = ImageView.ScaleType.CENTER_CROP

        videoOptionBuilder
                .setThumbImageView(videoCover)
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setLockClickListener(RecordedVideoFocusListener(this))


    }

    /**
     * Escapes %, space, +, #, & and = by literal replacement. % is handled first, so the escapes
     * added later are not escaped again: "a b%" becomes "a b%25", then "a%20b%25".
     */
    private fun encodeUrl(url: String): String {

        var encUrl = url

        if (url.contains("%")) {
            encUrl = encUrl.replace("%", "%25")
        }
        if (url.contains(" ")) {
            encUrl = encUrl.replace(" ", "%20")
        }
        if (url.contains("+")) {
            encUrl = encUrl.replace("+", "%2B")
        }
        if (url.contains("?")) {
            encUrl = encUrl.replace("\\?", "%3F")
        }
        if (url.contains("#")) {
            encUrl = encUrl.replace("#", "%23")
        }
        if (url.contains("&")) {
            encUrl = encUrl.replace("&", "%26")
        }
        if (url.contains("=")) {
            encUrl = encUrl.replace("=", "%3D")
        }
        return encUrl
    }

    internal fun startPlayback(url: String) {
        loadCover(videoCover, url)
        // The same builder is reused, so each switch only swaps the URL and applies all options
        // again to the layout's player view.
        videoOptionBuilder.setUrl(url).build(findViewById<QuQuStandardVideoPlayer>(R.id.videoPlayer))
    }

    /**
     * 返回按钮点击监听
     */
    internal inner class RecordedVideoCloseListener(private val activity: RecordedVideoActivity) : View.OnClickListener {

        override fun onClick(v: View) {

            activity.finish()
        }
    }

    internal inner class RecordedVideoFocusListener(private val activity: RecordedVideoActivity) : LockClickListener {

        override fun onClick(view: View?, lock: Boolean) {
        }
    }

    /**
     * 标题
     */
    internal inner class RecordedVideoBackListener(private val activity: RecordedVideoActivity) : View.OnClickListener {

        /**
         * Pauses rather than stops, and marks the player for release when the activity is
         * destroyed.
         */
        override fun onClick(v: View) {
            val player = activity.findViewById<QuQuStandardVideoPlayer>(R.id.videoPlayer)
            player.onVideoPause()
            playerReleasable = true
        }
    }

    override fun initView() {

        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvTitle).setOnClickListener(RecordedVideoBackListener(this))

        //init video
        initVideoPlayer()
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener(RecordedVideoCloseListener(this))
    }

    /**
     * The player is released only if the title was clicked; otherwise it is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (playerReleasable) {
            findViewById<QuQuStandardVideoPlayer>(R.id.videoPlayer)
                    ?.currentPlayer
                    ?.release()
        }
    }

    override fun onPause() {
        // Pauses the current player before the activity leaves the foreground; onResume resumes
        // it.
        findViewById<QuQuStandardVideoPlayer>(R.id.videoPlayer)
                ?.currentPlayer
                ?.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        findViewById<QuQuStandardVideoPlayer>(R.id.videoPlayer)
                ?.currentPlayer
                ?.onVideoResume(false)
        super.onResume()

    }

    override fun getLayoutId(): Int = R.layout.activity_recorded_video

    @SuppressLint("SetTextI18n")
    override fun initData() {

        val urls = videoUrls
        // With no URLs, nothing plays and no selector is built or listened to.
        if (urls == null || urls.isEmpty()) {
            return
        }
        val url = urls[0]
        startPlayback(encodeUrl(url))

        if (urls.isNotEmpty()) {
            findViewById<RadioGroup>(R.id.rgSelect).removeAllViews()
            var index = 0
            for (item in urls) {
                val index2 = index + 1
                val radio = RadioButton(this)
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                layoutParams.marginStart = DisplayUtils.dpToPx(5F)
                radio.layoutParams = layoutParams
                radio.text = "视频:$index2"
                radio.setTextColor(resources.getColor(R.color.white))
                radio.background = resources.getDrawable(R.drawable.rb_bg)
                // Ids are 0-based list indexes: three URLs give buttons "视频:1" to "视频:3" with ids
                // 0, 1 and 2.
                radio.id = index
                radio.buttonDrawable = null
                findViewById<RadioGroup>(R.id.rgSelect).addView(radio)
                index++
            }

            // The first button is checked before the listener is attached, so this does not start
            // the first video a second time.
            findViewById<RadioGroup>(R.id.rgSelect).check(0)
        }
        findViewById<RadioGroup>(R.id.rgSelect)
                .setOnCheckedChangeListener(VideoSelectListener(this))
    }

    override fun initParams() {
        try {
            // A missing "videoUrl" falls back to an empty string, whose cast to a list throws. The
            // catch then shows a toast and closes the screen, and a non-String title ends the same
            // way.
            val urls = (params["videoUrl"] ?: "") as MutableList<String>?
            title = params["title"] as String? ?: ""
            if (urls == null && TextUtils.isEmpty(urls as CharSequence?)) {
                videoUrls = ArrayList()
            }
            videoUrls = urls
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLong("暂无课后录屏")
            finish()
        }
    }

    private fun loadCover(view: ImageView, url: String) {
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // The video URL itself is passed as the cover's image source.
        AvatarLoader.loadAvatarWithSignature(this, view, url, 1000)
    }

}
