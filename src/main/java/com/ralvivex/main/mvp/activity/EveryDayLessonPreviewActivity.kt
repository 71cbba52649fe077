package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSaveSentence
import com.ralvivex.main.upload.UpFileController
import com.jalmetro.common.utils.Preference
import com.tencent.ugc.TXVideoInfoReader
import java.io.File
import java.io.FileOutputStream

/**
 * Preview of the recorded daily-sentence video ("key_video_editer_path"): it plays in a loop and
 * can be saved to the camera folder, or published: the video, then a cover (its first frame, as
 * the video SDK reads it), are uploaded and the work is saved for the sentence ("sentence_id").
 */
class EveryDayLessonPreviewActivity : BaseActivity() {
    /** The work being published: the sentence, and the video and cover keys once uploaded. */
    val mStorage = BeanSaveSentence()
    var saving = false
    private var videoPath: String = ""
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPath = intent.getStringExtra("key_video_editer_path") ?: ""
        mStorage.daySentenceId = intent.getIntExtra("sentence_id", 0)
        mStorage.userId = Preference.getInstance().userId
        val root = FrameLayout(this)
        videoView = VideoView(this)
        root.addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val actions = LinearLayout(this)
        actions.addView(action("返回") { finish() })
        actions.addView(action("保存到相册", EveryDayLessonClickListener(this)))
        actions.addView(action("发布") { publish() })
        root.addView(actions, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        setContentView(root)
        videoView.setVideoPath(videoPath)
        videoView.setOnPreparedListener { it.isLooping = true }
        videoView.start()
    }

    private fun action(text: String, listener: android.view.View.OnClickListener): TextView {
        val view = TextView(this)
        view.text = text
        val pad = (16 * resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad, pad, pad)
        view.setOnClickListener(listener)
        return view
    }

    fun getVideoPath() = videoPath

    fun canSaveVideo() = !saving && File(videoPath).exists()

    /** Runs on the saving thread once the copy is in the camera folder. */
    fun onVideoSaved() {
        runOnUiThread {
            saving = false
            showToast("已保存到相册")
        }
    }

    /** Uploads the video, then the cover; uploadWork saves the work once both keys are known. */
    private fun publish() {
        val video = File(videoPath)
        if (!video.exists()) {
            showToast("视频不存在")
            return
        }
        showLoading()
        val cover = coverOf(video)
        if (!cover.exists()) {
            closeLoading()
            showToast("封面生成失败")
            return
        }
        UpFileController(VideoUploadCallback(this, cover)).uploadFile(video)
    }

    private fun coverOf(video: File): File {
        val cover = File(cacheDir, "daily_sentence_cover.jpg")
        cover.delete()
        try {
            val frame: Bitmap? = TXVideoInfoReader.getInstance().getVideoFileInfo(video.absolutePath)?.coverImage
            if (frame == null || !FileOutputStream(cover).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }) {
                cover.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cover.delete()
        }
        return cover
    }

    fun uploadWork() {
        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
        }.createService(BookApiService::class.java)
            .saveDaySentence(mStorage)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(EveryDayPreviewConsumer<Any>(this), EveryDayErrorConsumer<Any>(this))
    }

    fun onResultReceived() {
        closeLoading()
        showToast("发布成功")
        finish()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }
}
