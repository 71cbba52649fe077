/*
 * Plays one works-wall video and lets the user like it, share it and save it locally. onCreate
 * accepts the VideoWorksWallData extra only when it has a video URL. It records the starting like
 * state and count, wires the buttons and schedules playback; otherwise it shows a toast and
 * finishes. Liking and unliking update the screen first and then call the API, and the shown count
 * is computed from the starting values. Other classes reach the private download routine and the
 * data through the companion object.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.controller.VideoFileController
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.m.VideoWorksWallData
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.ralvivex.main.mvp.bean.DeleteLikeBean
import com.ralvivex.main.mvp.bean.SaveLike
import com.ralvivex.main.view.SaveLocalProgressView
import com.jalmetro.common.download.DownloadTask2
import com.jalmetro.common.download.KeyValuePair
import com.jalmetro.common.thread.ThreadPools
import com.jalmetro.common.utils.Preference
import java.lang.ref.WeakReference

class CourseWorksWallDetailActivity : VideoExoplayerActivity() {

    /**
     * Set only in onCreate, and only when the extra carries a video URL; methods below use
     * worksData!! and rely on this.
     */
    var worksData: VideoWorksWallData? = null
    /**
     * Weak self-reference that likeLocally and unlikeLocally go through before touching views.
     */
    private val selfRef = WeakReference<CourseWorksWallDetailActivity>(this)
    /**
     * Snapshot of the like state and count taken when the screen opens. The local toggles derive
     * the count from it, so repeated taps never drift.
     */
    private var initiallyLoved: Boolean = false
    private var initialLoveCount: Int = 0
    private var downloader: DownloadTask2? = null

    /**
     * Shows the save progress view and builds a DownloadTask2 for the video URL with a per-task
     * listener. It roots the task's file under the video directory. It then hands a one-entry
     * list, keyed and valued by the URL, to CancelDownloadsTask on the small fixed thread pool.
     */
    private fun startDownload() {
        //下载文件
        val path = worksData?.videoUrl
        val url = worksData?.videoUrl
        findViewById<SaveLocalProgressView>(R.id.saveLocal131).visibility = View.VISIBLE
        downloader = DownloadTask2(path, CourseWorksDownloadListener(this, url))
        downloader?.setEveryTaskNeedListener(true,SaveLocalDownloadListener(this))
        downloader?.apply{
            // The root path is set only when the task exposes a file object.
            this.file?.apply{
                this.setBookRootPath(VideoFileController().videoDir.absolutePath)
            }
        }
        val tasks = ArrayList<KeyValuePair>()
        tasks.add(KeyValuePair(url, url))
        ThreadPools.getSmallFixedPool().execute(
            CancelDownloadsTask(this, tasks)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_courseworkswall_detail)
        val data: VideoWorksWallData? = intent.getParcelableExtra("data")
        // apply returns the data itself, so the run branch below executes only when the extra is
        // missing.
        data?.apply{
            if(!videoUrl.isNullOrEmpty()){
                worksData = data
                initialLoveCount = worksData!!.loveCount
                initiallyLoved = worksData!!.isClickLove
                findViewById<ImageView>(R.id.close214).setOnClickListener(BackClickListener(this@CourseWorksWallDetailActivity))
                if(worksData?.isClickLove ?: false) {
                    findViewById<ImageView>(R.id.love214).setImageResource(R.drawable.mine_love)
                } else {
                    findViewById<ImageView>(R.id.love214).setImageResource(R.drawable.ic_love)
                }
                findViewById<ImageView>(R.id.love214).setOnClickListener(LoveClickListener(this@CourseWorksWallDetailActivity))
                findViewById<ImageView>(R.id.share214).setOnClickListener(CourseWorksWallHolder(this@CourseWorksWallDetailActivity))
                showLoveCount(worksData?.loveCount?: 0)
                showShareCount(worksData?.shareCount?: 0)
                // Result code 100 is set up front, so the caller receives it unless a later
                // setResult replaces it.
                setResult(100)
                // Playback starts through CourseVideoLoader 500 ms later, posted on the share
                // button's message queue.
                findViewById<ImageView>(R.id.share214).postDelayed(CourseVideoLoader(this@CourseWorksWallDetailActivity),500)
            } else {
                showNegativeToast("播放路径未找到")
                this@CourseWorksWallDetailActivity.finish()
            }
        }?:run {
            showNegativeToast("播放路径未找到")
            this@CourseWorksWallDetailActivity.finish()
        }
    }

    /**
     * Example: opened already liked with 5 likes, unliking shows 4; opened not liked with 5, it
     * shows 5. The isDestroyed check stops view updates once the activity is torn down.
     */
    fun unlikeLocally() {
        selfRef.get()?.apply {
            if(!isDestroyed) {
                findViewById<ImageView>(R.id.love214).setImageResource(R.drawable.ic_love)
                worksData?.isClickLove = false
                if(initiallyLoved) worksData?.loveCount = initialLoveCount - 1 else worksData?.loveCount = initialLoveCount
                showLoveCount(worksData?.loveCount ?: 0)
            }
        }
    }

    /**
     * Mirror of unlikeLocally: opened liked with 5 likes shows 5; opened not liked with 5 shows 6.
     */
    fun likeLocally() {
        selfRef.get()?.apply {
            if(!isDestroyed) {
                this.findViewById<ImageView>(R.id.love214).setImageResource(R.drawable.mine_love)
                worksData?.isClickLove = true
                if(initiallyLoved) worksData?.loveCount = initialLoveCount else worksData?.loveCount = initialLoveCount + 1
                showLoveCount(worksData?.loveCount ?: 0)
            }
        }
    }

    /**
     * The heart and the count change before the request is sent. The request carries the work id,
     * the fixed value 7, and the stored user id and token.
     */
    fun saveLike() {
        likeLocally()
        ApiClient.savePbLike(
                SaveLike(worksData!!.id, 7, Preference.getInstance().userId, Preference.getInstance().token),
                null, LikeResponseConsumer, WorksWallLikeErrorConsumer<Any>(
            this
        )
        )
    }

    /**
     * Same order as saveLike; the work's likeId is sent as a string.
     */
    fun cancelLike() {
        unlikeLocally()
        ApiClient.deletePbLike(DeleteLikeBean(worksData!!.id, worksData!!.likeId.toString(), 7, Preference.getInstance().userId, Preference.getInstance().token),
                null, UnlikeResponseConsumer, WorksWallUnlikeErrorConsumer<Any>(
            this
        )
        )
    }

    /**
     * Records the share first; recordShare is given source 25, so it sends type 1 with channel 15.
     */
    fun shareWork(shareType:Int){
        //分享接口
        recordShare(25, 15)
        ApiClient.queryWorkList(null, 15, 0, null, WorkWallWxShareCallback(this,shareType))
    }

    fun getDownloader(): DownloadTask2? {
        return downloader
    }

    /**
     * Above 10000 the count is shown in units of ten thousand with one truncated decimal. For
     * 12345, first is 1 and last is 12 % 10 = 2, giving "1.2w". 19999 gives "1.9w", and exactly
     * 10000 is shown as "10000".
     */
    fun showLoveCount(count: Int) {
        if(count > 10000){
            val first = count / 10000
            val last = (count / 1000) % 10
            findViewById<TextView>(R.id.lovecount214).text = "$first.${last}w"
        }else findViewById<TextView>(R.id.lovecount214).text = "$count"
    }

    /**
     * Same formatting as showLoveCount.
     */
    fun showShareCount(count: Int) {
        if(count > 10000){
            val first = count / 10000
            val last = (count / 1000) % 10
            findViewById<TextView>(R.id.sharecount214).text = "$first.${last}w"
        }else findViewById<TextView>(R.id.sharecount214).text = "$count"
    }

    /**
     * Static entry points that let other classes read worksData and start the private download.
     */
    companion object {
        fun getWorksData(activity: CourseWorksWallDetailActivity): VideoWorksWallData? {
            return activity.worksData
        }

        fun triggerDownload(activity: CourseWorksWallDetailActivity){
            activity.startDownload()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 保存分享记录
     */
    @SuppressLint("CheckResult")
    private fun recordShare(source:Int,channel:Int) {
        // Source 25 maps to type 1 and any other source to type 2; a null worksData sends id 0.
        val type =  if(source == 25) 1 else { 2 }
        val postData = BeanSavePbShare(
                worksData?.id ?: 0,
                channel,
                type,
                Preference.getInstance().userId,
                Preference.getInstance().token
        )
        val manager = RetrofitManager.getInstance()
        manager.buildUnsafeRetrofit()
        // The response and any error go only to LogResponseConsumer and LogErrorConsumer2; nothing
        // here reads the result.
        manager.createService(BookApiService::class.java)
            .savePbShareRecordResult(postData)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(LogResponseConsumer.INSTANCE, LogErrorConsumer2.INSTANCE)
    }
}
