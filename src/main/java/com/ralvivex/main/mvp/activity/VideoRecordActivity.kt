/*
 * Base activity that wraps the Tencent UGC recorder, video editor and video joiner so subclasses
 * can preview the camera, record a clip, replay part of a reference video and join clips.
 * startCombinedFlow stores paths, timing and listeners, then creates the joiner, editor and
 * recorder in that order and starts the camera preview. startRecord then records to a given file
 * and replays the editor from startTime for clipDuration. The flags isPreviewing, isPaused,
 * isRecording and stopRequested gate these calls. The lifecycle methods pause on stop, restart the
 * preview on restart and release everything on destroy.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.FrameLayout
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.controller.VideoFileController
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXRecordCommon.ITXVideoRecordListener
import com.tencent.ugc.TXRecordCommon.TXUGCCustomConfig
import com.tencent.ugc.TXUGCRecord
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer
import com.tencent.ugc.TXVideoEditer.TXVideoPreviewListener
import com.tencent.ugc.TXVideoJoiner
import com.tencent.ugc.TXVideoJoiner.TXVideoJoinerListener
import com.jalmetro.common.log.AppLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

open class VideoRecordActivity : BaseActivity() {
    @JvmField protected var videoEditer: TXVideoEditer? = null
    @JvmField protected var videoJoiner: TXVideoJoiner? = null
    @JvmField var ugcRecord: TXUGCRecord? = null
    @JvmField protected var duration: Long = 0
    @JvmField var recordPath: String = ""
    @JvmField protected var outVideoPath: String = ""
    private var previewListener: TXVideoPreviewListener? = null
    private var joinerListener: TXVideoJoinerListener? = null
    @JvmField
    var recordListener: ITXVideoRecordListener? = null
    @JvmField protected var startTime: Long = 0
    //最大时长
    @JvmField protected var maxDuration: Long = 16 * 1000
    /**
     * Length in milliseconds of the editor playback window that starts at startTime.
     */
    @JvmField protected var clipDuration: Long = (16 * 1000).toLong()
    //相机的默认帧速
    private var frameRate = 30
    /**
     * Set by startRecordPreview so a second call returns early; cleared by stopCameraPreview and
     * releaseRecorder.
     */
    private var isPreviewing = false
    /**
     * When true, startRecord stops the recorder and returns 1 instead of recording.
     */
    private var stopRequested: Boolean = false
    private var isPaused: Boolean = false
    private var isRecording: Boolean = false
    //回看的view
    private var playView: FrameLayout? = null
    //相机预览的view
    private var cameraView: TXCloudVideoView? = null
    //用来播放的
    private var playVideoPath = ""
    //合并的
    @JvmField protected var mergeVideoPath = ""

    /**
     * A new config is built on each call, so the current maxDuration and frameRate apply to every
     * preview start: front camera, no touch focus, no edit step, minimum duration 0.
     */
    private fun createRecordConfig(): TXUGCCustomConfig {
        val recordConfig = TXUGCCustomConfig()
        recordConfig.minDuration = 0
        recordConfig.maxDuration = maxDuration.toInt()
        recordConfig.isFront = true
        recordConfig.touchFocus = false
        recordConfig.videoFps = frameRate
        recordConfig.needEdit = false
        recordConfig.videoBitrate = 3600
        recordConfig.videoResolution = 2
        return recordConfig
    }
    /**
     * 录制回调
     */
    private fun initRecorder() {
        // UGCSDK录制

        if (ugcRecord != null) {
            // Any recording in progress is stopped before the recorder instance is fetched again.
            ugcRecord!!.stopRecord()
        }
        ugcRecord = TXUGCRecord.getInstance(this)
        // VideoRecordListener keeps the recording state and the recorded file (recordPath), then hands each event
        // on to recordListener, which must be set first: startCombinedFlow assigns it before calling initRecorder.
        ugcRecord?.setVideoRecordListener(VideoRecordListener(this))
    }


    /**
     * 视频编辑
     */
    private fun initVideoEditer() {
        // 视频编辑
        if (videoEditer != null) {
            // Releases the previous editor so only one is bound; the new one reads playVideoPath
            // and playView, so both must be assigned before this runs.
            videoEditer!!.release()
        }
        videoEditer = TXVideoEditer(this)
        videoEditer!!.setTXVideoPreviewListener(previewListener)
        videoEditer!!.setVideoPath(playVideoPath)
        val params = TXVideoEditConstants.TXPreviewParam()
        params.videoView = playView
        params.renderMode = 2
        videoEditer!!.initWithPreview(params)
    }

    /**
     * 视频拼接
     */
    private fun initVideoJoiner() {
        // 视频拼接
        videoJoiner = TXVideoJoiner(this)
        // The forwarder dereferences joinerListener with !!, so it must be set before joining
        // starts; joinVideos and startCombinedFlow assign it first.
        videoJoiner!!.setVideoJoinerListener(object : TXVideoJoinerListener {
            override fun onJoinProgress(progress: Float) {
                joinerListener!!.onJoinProgress(progress)

            }

            override fun onJoinComplete(result: TXVideoEditConstants.TXJoinerResult?) {
                joinerListener!!.onJoinComplete(result)

            }
        })
    }


    protected fun setDuration(duration: Long) {
        this.duration = duration
    }

    protected fun getDuration(): Long {
        return duration
    }


    protected fun getOutVideoPath(): String {
        return outVideoPath
    }

    protected fun getMaxDuration(): Long {
        return maxDuration
    }

    fun isPaused(): Boolean {
        return isPaused
    }

    protected fun isRecording(): Boolean {
        return isRecording
    }

    protected fun getStartTime(): Long {
        return startTime
    }

    protected fun getUgcRecord(): TXUGCRecord? {
        return ugcRecord
    }

    protected fun getVideoEditer(): TXVideoEditer? {
        return videoEditer
    }

    protected fun getVideoJoiner(): TXVideoJoiner? {
        return videoJoiner
    }

    protected fun getClipDuration(): Long {
        return clipDuration
    }

    protected fun getMergeVideoPath(): String {
        return mergeVideoPath
    }

    /**
     * 暂停录制
     */
    fun pauseRecording() {
        //暂停
        isPaused = true
        // isPaused is set to true even when there is no recorder.
        if (ugcRecord != null) {
            val pauseResult = ugcRecord!!.pauseRecord()
            AppLog.logDebug(TAG, "pauseRecord, result = $pauseResult")
            ugcRecord!!.pauseBGM()
        }
    }

    /**
     * 释放录制
     */
    fun releaseRecorder() {
        // Teardown order: background music, recording, camera preview, listener, recorded parts,
        // then release; afterwards startRecordPreview can create a fresh recorder.
        if (ugcRecord != null) {
            ugcRecord!!.stopBGM()
            ugcRecord!!.stopRecord()
            ugcRecord!!.stopCameraPreview()
            ugcRecord!!.setVideoRecordListener(null)
            val ugcParts = ugcRecord!!.partsManager
            ugcParts?.deleteAllParts()
            ugcRecord!!.release()
            ugcRecord = null
            isPreviewing = false
            isPaused = true
        }
    }

    /**
     * 视频编辑
     */
    protected fun releaseEditer() {
        if (videoEditer != null) {
            videoEditer!!.stopPlay()
            videoEditer!!.release()
            videoEditer = null
        }
    }

    protected fun stopCameraPreview() {
        if (null != ugcRecord) {
            ugcRecord!!.stopCameraPreview()
        }
        // Cleared even without a recorder, so the next startRecordPreview call is not skipped.
        isPreviewing = false
    }

    /**
     * 回看的等比缩放
     */
    protected fun stopPreview() {
        if (videoEditer != null) {
            videoEditer!!.stopPlay()
        }
    }

    protected fun pausePreview() {
        videoEditer?.pausePlay()
    }

    //恢复回看播放
    protected fun resumePreview() {
        videoEditer?.resumePlay()
    }

    protected fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    protected fun setClipDuration(clipDuration: Long) {
        this.clipDuration = clipDuration
    }

    fun setRecording(recording: Boolean) {
        isRecording = recording
    }

    protected fun setStopRequested(stopRequested: Boolean) {
        this.stopRequested = stopRequested
    }

    protected fun setRecordPath(recordPath: String) {
        this.recordPath = recordPath
    }

    override fun setStatusBar() {
        super.setStatusBar()
    }

    /**
     * 回看视频的播放控制
     */
    protected fun seekPlayback(startTime: Long, endTime: Long) {
        if (videoEditer != null) {
            videoEditer!!.startPlayFromTime(startTime, endTime)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 进入后台时暂停录制和预览
     */
    override fun onStop() {
        super.onStop()
        // Only an active, unpaused recording is paused; isPaused is set regardless, and the
        // keep-screen-on flag added in onStart is cleared.
        if (isRecording && !isPaused) {
            pauseRecording()
        }
        isPaused = true
        pausePreview()
        stopCameraPreview()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 打开
     */
    override fun onStart() {
        super.onStart()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 释放录制、合并和回看
     */
    override fun onDestroy() {
        // Releases the recorder, then cancels and detaches the joiner, then releases the editor.
        super.onDestroy()
        //停止录制
        releaseRecorder()

        //停止视频的合并
        if (videoJoiner != null) {
            videoJoiner!!.stopPlay()
            videoJoiner!!.cancel()
            videoJoiner!!.setVideoJoinerListener(null)
            videoJoiner = null
        }
        //停止回看的等比缩放
        releaseEditer()
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts the preview on the existing recorder, if any, and resumes editor playback
        // paused in onStop.
        startCameraPreview()
        resumePreview()
    }

    /**
     * 生成播放视频地址
     */
    protected fun buildOutputPath(video: VideoFileController?, prefix: String?): String {
        // The millisecond timestamp keeps names from calls in different milliseconds apart.
        val timeStamp = SimpleDateFormat("yyMMdd_HHmmssSSS").format(Date(System.currentTimeMillis()))
        var videoFileController: VideoFileController
        videoFileController = video ?: VideoFileController()
        val videoParentPath = videoFileController!!.getVideoPath()
        val path = videoFileController.storyRootDirectory
        // mkdir creates only the last directory level of storyRootDirectory.
        if (!path.exists()) {
            path.mkdir()
        }
        val outputPath: String
        // A null or empty prefix gives "<videoPath>/TX_<timestamp>.mp4"; prefix "a" gives
        // "<videoPath>/TX_a<timestamp>.mp4".
        if (TextUtils.isEmpty(prefix)) {
            outputPath = videoParentPath + File.separator + "TX_" + timeStamp + ".mp4"
        } else {
            outputPath = videoParentPath + File.separator + "TX_" + prefix + timeStamp + ".mp4"
        }
        return outputPath
    }

    /**
     * 播放并生成视频
     */
    protected fun playAndGenerate(playVideo: String, outVideo: String,
                                  frameRate:Int, startTime: Long, clipDuration: Long, playView: FrameLayout,
                                  previewListener: TXVideoPreviewListener,
                                  generateListener: TXVideoEditer.TXVideoGenerateListener) {
        this.playVideoPath = playVideo
        this.outVideoPath = outVideo
        // An out-of-range rate such as 0 or 120 is ignored and the previous rate kept.
        if(frameRate in 1..60) {
            this.frameRate = frameRate
        }
        this.playView = playView
        this.startTime = startTime
        this.clipDuration = clipDuration
        this.previewListener = previewListener

        //初始化 视频编辑  --->videoEdit
        initVideoEditer()
        //指定从startTime开始播放，播放到endTime指定的时间
        videoEditer?.startPlayFromTime(this.startTime, this.startTime + clipDuration)
        //生成视频
        videoEditer?.generateVideo(0, outVideo)

        //设置监听
        videoEditer?.setTXVideoPreviewListener(previewListener)
        videoEditer?.setVideoGenerateListener(generateListener)

    }

    /**
     * 视频合并
     */
    protected fun joinVideos(playVideo: ArrayList<String>,
                             outVideo:String,
                             joinerListener: TXVideoJoinerListener) {

        // Assigned before initVideoJoiner because the forwarding listener calls it.
        this.joinerListener = joinerListener
        this.outVideoPath = outVideo
        //初始化 进入videojoin
        initVideoJoiner()
        //设置视频文件列表
        videoJoiner?.setVideoPathList(playVideo)
        //合成视频处理
        videoJoiner?.joinVideo(0, outVideoPath)
    }

    /**
     * @param clipDuration  每段多少
     * @param maxDuration   总长
     */
    protected fun startCombinedFlow(playVodeo: String, mergeVodeo:String,outVideo: String, startTime: Long,
                                    clipDuration: Long, maxDuration:Long,
                                    frameRate:Int,
                                    playView: FrameLayout,
                                    cameraView: TXCloudVideoView,
                                    joinerListener: TXVideoJoinerListener,
                                    previewListener: TXVideoPreviewListener,
                                    recordListener: ITXVideoRecordListener) {
        // All values must be stored first: initVideoEditer reads playVideoPath and playView, and
        // startRecordPreview reads cameraView and frameRate.
        this.playVideoPath = playVodeo
        this.mergeVideoPath = mergeVodeo
        this.outVideoPath = outVideo
        this.startTime = startTime
        this.maxDuration = maxDuration
        this.clipDuration = clipDuration
        if(frameRate in 1..60) {
            this.frameRate = frameRate
        }
        //初始化回看的等比缩放
        this.playView = playView
        this.cameraView = cameraView
        //合成后调用的
        this.joinerListener = joinerListener
        //回看的监听
        this.previewListener = previewListener
        //录制监听
        this.recordListener = recordListener
        //初始化视频合并
        initVideoJoiner()
        //初始化回看的等比缩放
        initVideoEditer()
        //初始化录制
        initRecorder()
        //开始相机预览
        startRecordPreview()
    }

    //开始 调用相机 API
    //录制前开始的相机预览
    protected fun startCameraPreview() {
        ugcRecord?.startCameraCustomPreview(createRecordConfig(), cameraView)
    }


    /**
     * 恢复录制
     */
    protected fun resumeRecording(): Int {
        // Record speed is set to 2 on every resume. Without a recorder, an instance is fetched but
        // not resumed.
        isPaused = false
        ugcRecord?.setRecordSpeed(2)
        if (ugcRecord != null) {
            ugcRecord!!.resumeRecord()
        } else {
            ugcRecord = TXUGCRecord.getInstance(this)
        }
        ugcRecord?.resumeBGM()
        var ms = 0
        //partsmangaer存在
        if (ugcRecord != null) {
            val manager = ugcRecord!!.partsManager
            if (manager != null) {
                // Returns the total recorded-parts duration in ms, truncated to Int, or 0 when
                // there is no parts manager.
                ms = manager.duration.toInt()
            }
        }
        return ms
    }

    /**
     * 开始相机预览
     */
    protected fun startRecordPreview() {
        //初始化UGC的视频
        if (isPreviewing) {
            // Keeps repeated calls from reconfiguring a preview that is already running.
            return
        }
        isPreviewing = true
        // Fixed render mode, orientation, aspect ratio, resolution and beauty levels are applied
        // before the preview starts into cameraView.
        ugcRecord = TXUGCRecord.getInstance(this)
        ugcRecord?.setMute(false)
        ugcRecord?.setVideoRenderMode(0)
        ugcRecord?.setHomeOrientation(1)
        ugcRecord?.setRenderRotation(0)
        ugcRecord?.setAspectRatio(0)
        ugcRecord?.setVideoResolution(2)
        ugcRecord?.setBeautyDepth(1, 1, 0, 0)
        ugcRecord?.startCameraCustomPreview(createRecordConfig(), cameraView)
    }

    /**
     * 开始 调用开始录制API
     * @param customVideoPath
     */
    protected fun startRecord(customVideoPath: String): Int {
        // 判断是否已请求停止录制
        if (stopRequested) {
            // Returns 1 without starting when a stop was requested.
            if (ugcRecord != null) {
                ugcRecord!!.stopRecord()
            }
            return 1
        }
        if (ugcRecord == null) {
            ugcRecord = TXUGCRecord.getInstance(this)
        }
        // Every ".mp4" in the path becomes ".jpg", so "clip.mp4" gets cover "clip.jpg".
        val tempCoverPath = customVideoPath.replace(".mp4", ".jpg")
        ugcRecord?.setMute(false)

        ugcRecord?.setMicVolume(1f)
        ugcRecord?.setVideoRecordListener(VideoRecordListener(this))

        val result = ugcRecord?.startRecord(customVideoPath, VideoFileController().storyRootDirectory.absolutePath, tempCoverPath)
        // On a nonzero SDK code the listener is detached and recording stopped; isRecording and
        // isPaused are left unchanged.
        if (result != 0) {
            ugcRecord?.setVideoRecordListener(null)
            ugcRecord?.stopRecord()
        } else {
            //开始录制
            isRecording = true
            isPaused = false
            // On success the reference video replays from startTime for clipDuration, alongside
            // the recording.
            videoEditer?.stopPlay()
            videoEditer?.startPlayFromTime(startTime, startTime + clipDuration)
        }
        // 0 means started, 1 means stop requested, 2 means no recorder was available, and other
        // values come from the SDK.
        return result ?: 2
    }

    protected fun getRecordPath(): String {
        return recordPath
    }

    fun getDefaultOutputPath(): String {
        // Uses a new VideoFileController and no prefix, so the name is "TX_<timestamp>.mp4".
        return buildOutputPath(null, null)
    }

    protected fun getJoinerListener(): TXVideoJoinerListener? {
        return joinerListener
    }
}
