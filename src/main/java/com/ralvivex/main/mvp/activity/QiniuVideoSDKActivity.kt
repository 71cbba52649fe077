/*
 * Records the screen with the shortvideo SDK's PLScreenRecorder, then crops and re-encodes the
 * recording. startScreenRecord builds and prepares one recorder on its first call, then asks for
 * screen capture each time it is called. onActivityResult handles request code 2008: a missing
 * data Intent drops the recorder and calls finishRecording, and a present one goes to
 * handleRecordResult, which hands it to the recorder. startRecording and stopRecording then drive
 * that recorder. clipAndTranscode reads recordPath and writes transcodePath. Subclasses override
 * handleRecordResult and finishRecording to react to the capture answer.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.WindowManager
import com.ralvivex.main.base.BaseActivity
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLScreenRecordStateListener
import com.qiniu.pili.droid.shortvideo.PLScreenRecorder
import com.qiniu.pili.droid.shortvideo.PLScreenRecorderSetting
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.log.AppLog
import java.io.File

open class QiniuVideoSDKActivity : BaseActivity() {
    /**
     * Output file of the current recorder. It is set only when a new recorder is about to be
     * built.
     */
    var recordPath: String = ""
        private set
    var transcodePath: String = ""
    private var recorder: PLScreenRecorder? = null
    /**
     * True only after a recorder has accepted a capture grant in handleRecordResult.
     */
    var hasResult = false
        private set

    /**
     * 开始录屏
     */
    fun startRecording() {
        AppLog.logDebug("show", "开始录屏")
        // Does nothing until startScreenRecord has built a recorder, because recorder is still
        // null.
        recorder?.start()
    }

    /**
     * 结束录屏
     */
    fun stopRecording() {
        recorder?.apply {
            // stop is sent only while the recorder reports that it is recording, so a repeated
            // call does nothing.
            if (isRecording) {
                stop()
                AppLog.logDebug("show", "录屏完成")
            }
        }
    }

    /**
     * 设置配置，开始对应录屏操作
     */
    fun startScreenRecord(width: Int, height: Int, listener: PLScreenRecordStateListener) {
        // Each call picks a new timestamped transcodePath; recordPath is picked with the recorder,
        // which keeps writing there. clipAndTranscode reads recordPath and writes transcodePath, so
        // it must run after this.
        if (recorder == null) recordPath = File(MyFileControl().videoDir, System.currentTimeMillis().toString() + ".mp4").absolutePath
        transcodePath = File(MyFileControl().videoDir, System.currentTimeMillis().toString() + "_out.mp4").absolutePath
        // The recorder is built and prepared once. Later calls reuse it and only request capture
        // again, so the width, height and listener they pass are ignored.
        if (recorder == null) {
            val density = resources.displayMetrics.densityDpi
            recorder = PLScreenRecorder(this)
            recorder?.setRecordStateListener(listener)

            /**
             * 设置视频属性
             */
            val videoSetting = PLScreenRecorderSetting()
            // Input audio is disabled, and the microphone setting passed to prepare below keeps
            // its defaults. The capture dpi follows the screen's densityDpi.
            videoSetting.setRecordFile(recordPath)
                    .setInputAudioEnabled(false)
                    .setSize(width, height)
                    .setDpi(density)

            /**
             * 设置麦克风属性
             */
            val microphoneSetting = PLMicrophoneSetting()
            recorder?.prepare(videoSetting, microphoneSetting)
        }
        recorder?.requestScreenRecord()
    }

    /**
     * 转码裁切方法
     */
    fun clipAndTranscode(x: Int, y: Int, w: Int, h: Int, width: Int, height: Int, bitrate: Int, saveListener: PLVideoSaveListener) {
        AppLog.logDebug("show", "裁切x="+x+",y="+y+",w="+w+",hegith="+h)
        // The clip rectangle is set first, and the transcode then scales it to width by height at
        // bitrate. For example, x=0, y=100, w=720, h=720 cuts a square, and 480 by 480 scales it
        // down, with completion reported to saveListener.
        val transcoder = PLShortVideoTranscoder(applicationContext, recordPath, transcodePath)
        transcoder.setClipArea(x, y, w, h)
        transcoder.transcode(width, height, bitrate, saveListener)
    }

    /**
     * super.onActivityResult is not called, so results with other request codes get no handling
     * here.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2008) {
            // A null Intent counts as refused capture. The recorder is stopped and dropped, so the
            // next startScreenRecord builds a new one with a new recordPath.
            if (data == null) {
                recorder?.stop()
                recorder = null
                finishRecording(requestCode, resultCode)
            } else {
                // Keeps the screen on while capture runs.
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                handleRecordResult(requestCode, resultCode, data!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the recorder so it does not keep capturing after the activity is
        // gone.
        recorder?.apply {
            stop()
            recorder = null
        }
    }

    open fun handleRecordResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Without a recorder the result is false.
        hasResult = recorder?.onActivityResult(requestCode, resultCode, data) ?: false
    }

    /**
     * Hook for subclasses. By default it closes the activity.
     */
    open fun finishRecording(requestCode: Int, resultCode: Int) {
        finish()
    }
}
