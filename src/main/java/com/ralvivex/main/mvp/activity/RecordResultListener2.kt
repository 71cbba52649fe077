/*
 * Handles the speech-evaluation callbacks for NormalRecordActivity. onResult parses the result
 * JSON and stores the overall score and wave time on the activity. A time below 300 shows the
 * too-short message. onEnd reports a non-zero or missing code through the error runnable. On
 * success it writes the score and time from the activity, which onResult must have stored earlier,
 * into the current page model. It also copies the recording into the draft or record directory.
 * Either way onEnd then queues the reset, which restores the listening screen after 500 ms. View
 * changes go through runOnUiThread or postDelayed, so they run on the main thread.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.constraint.ResultBody
import com.ralvivex.main.R
import com.ralvivex.main.record.m.RecordResultBean
import com.xs.impl.ResultListener
import com.jalmetro.common.log.AppLog
import org.json.JSONObject
import java.io.File

/**
 * NormalRecordActivity 的评测回调
 */
internal class RecordResultListener2(@JvmField val activity: NormalRecordActivity) : ResultListener {

    /**
     * 显示错误时用的Runnable
     */
    private inner class NormalRecordErrorRunnable(val errorState: Int?, val errorMsg: String?) : Runnable {

        /**
         * Each handled code shows the error message in men_tv_1. Any other code, including null
         * from a missing body, changes nothing on screen.
         */
        override fun run() {
            when (errorState) {
                -5 -> activity.findViewById<TextView>(R.id.men_tv_1)?.text = errorMsg
                -4 -> activity.findViewById<TextView>(R.id.men_tv_1)?.text = errorMsg
                -3 -> activity.findViewById<TextView>(R.id.men_tv_1)?.text = errorMsg
                -2 -> activity.findViewById<TextView>(R.id.men_tv_1)?.text = errorMsg
                -1 -> activity.findViewById<TextView>(R.id.men_tv_1)?.text = errorMsg
                1 -> activity.findViewById<TextView>(R.id.men_tv_1)?.text = errorMsg
            }
        }
    }

    /**
     * 重置时用的Runnable
     */
    inner class NormalRecordResetRunnable : Runnable {

        override fun run() {
            // The reset waits a further 500 ms on the notification130 view before restoring the
            // listening state.
            activity.findViewById<TextView>(R.id.notification130)?.postDelayed(NormalRecordRecordingRunnable2(), 500)
        }
    }

    /**
     * 录音过短时用的Runnable
     */
    private inner class NormalRecordTooShortRunnable : Runnable {

        override fun run() {
            activity.findViewById<TextView>(R.id.men_tv_1)?.text = "音频过短，请给出复述"
        }
    }

    private inner class NormalRecordRecordingRunnable2 : Runnable {
        override fun run() {
            // This puts the screen back into its waiting state. auto_play_img152, auto_120 and
            // auto119 are shown, while the pause image and auto_mg_start152 are hidden.
            activity.findViewById<TextView>(R.id.auto_state_tv152)?.text = "倾听中..."
            activity.findViewById<TextView>(R.id.men_tv_1)?.text = "请给出复述"
            activity.findViewById<TextView>(R.id.tv_state160)?.text = "听完学生的朗读后，复述他的大致内容"
            activity.findViewById<ImageView>(R.id.auto_play_img152)?.visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.auto_pause_img152)?.visibility = View.GONE
            activity.findViewById<ImageView>(R.id.auto_mg_start152)?.visibility = View.GONE
            activity.findViewById<ImageView>(R.id.auto_120)?.visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.auto119)?.visibility = View.VISIBLE
        }

    }

    override fun onResult(json: JSONObject?) {
        try {
            AppLog.logDebug(activity.logTag, "onResult " + json)
            // The JSONObject is turned back into a string so fastjson can map it onto
            // RecordResultBean. Any parse or field error is caught below and only logged, which
            // leaves the old score and time on the activity.
            val resulta = JSON.parseObject(json.toString(), RecordResultBean::class.java)
            activity.score = resulta.result.overall
            activity.recordTime = resulta.result.wavetime
            //录音过短
            if (activity.recordTime < 300) {
                activity.runOnUiThread(NormalRecordTooShortRunnable())
                return
            }
        } catch (e: Exception) {
            AppLog.logException("201812071046", e.toString(), e)
        }
    }

    override fun onRecordingBuffer(bytes: ByteArray?, len: Int) {

    }

    override fun onEnd(body: ResultBody?) {
        val errorCode = body?.getCode()
        val errorMessage = body?.getMessage()
        try {
            AppLog.logDebug(activity.logTag, "评测错误码回调 error = $errorCode / $errorMessage")
            // A missing body gives a null code and is treated as an error. Only code 0 counts as
            // success.
            if (errorCode == null || errorCode != 0) {//评测有错误
                activity.runOnUiThread(NormalRecordErrorRunnable(errorCode, errorMessage))
            } else {
                //存储录音信息
                val model = activity.currentPageModel()
                if (model != null) {
                    // The URL is cleared and recordSound keeps only the file name, not its
                    // directory. The file itself is copied into one of the two directories below.
                    model.recordSoundUrl = null
                    model.score = activity.score
                    model.recordTime = activity.recordTime
                    val outputFile = File(activity.voiceRecorder.recordPath)
                    val audioFileName: String = outputFile.name
                    model.recordSound = audioFileName
                    // When the parent directory is named draftParentDir, the copy goes to the
                    // draft directory, otherwise to the record directory. An existing file with
                    // the same name is overwritten, using a 1024-byte buffer.
                    if (activity.fileController.getParentDirName() == "draftParentDir") {
                        outputFile.copyTo(File(activity.fileController.getDraftDirPath(), audioFileName), true, 1024)
                    } else {
                        outputFile.copyTo(File(activity.fileController.getRecordDirPath(), audioFileName), true, 1024)
                    }
                }
            }
            // The reset is queued after both errors and successes. If the copy or any step before
            // it throws, the catch below skips it.
            activity.runOnUiThread(NormalRecordResetRunnable())
        } catch (e: Exception) {
            AppLog.logException("201812071045", e.toString(), e)
        }
    }

    override fun onBegin() {
        AppLog.logDebug(activity.logTag, "onBegin ")
    }

    override fun onReady() {
        AppLog.logDebug(activity.logTag, "onReady ")
        // SafeExecRunnable is started 1000 ms after the engine reports ready, posted on the
        // auto119 view.
        activity.findViewById<ImageView>(R.id.auto119).postDelayed(SafeExecRunnable(this), 1000)
    }

    override fun onRecordLengthOut() {
        AppLog.logDebug(activity.logTag, "onRecordLengthOut ")
    }

    override fun onUpdateVolume(volume: Int) {
        AppLog.logDebug(activity.logTag, "onUpdateVolume $volume")
    }

    override fun onFrontVadTimeOut() {
        AppLog.logDebug(activity.logTag, "onFrontVadTimeOut ")
    }

    override fun onBackVadTimeOut() {
        AppLog.logDebug(activity.logTag, "onBackVadTimeOut ")
    }

    override fun onRecordStop() {
        AppLog.logDebug(activity.logTag, "onRecordStop ")
    }

    override fun onPlayCompeleted() {
        AppLog.logDebug(activity.logTag, "onPlayCompeleted ")
    }

}
