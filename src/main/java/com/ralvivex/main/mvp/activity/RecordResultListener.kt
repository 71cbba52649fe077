/*
 * Receives callbacks from the recording and scoring engine for RecordActivity. Most callbacks only
 * log. onEnd reports a missing or non-zero code with ShowRecordMessageTask, then always runs
 * PlayerCheckTask. onResult passes the score JSON to RecordScoreRunnable for the current page.
 * onReady schedules PlayerRetryTask one second later.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import com.constraint.ResultBody
import com.ralvivex.main.R
import com.ralvivex.main.m.RecordPageItemModel
import com.xs.impl.ResultListener
import com.jalmetro.common.log.AppLog
import org.json.JSONObject

class RecordResultListener(@JvmField val activity: RecordActivity) : ResultListener {

    override fun onBegin() {
        activity.logMessage("onBegin ")
    }

    override fun onBackVadTimeOut() {
        activity.logMessage("onBackVadTimeOut ")
    }

    override fun onFrontVadTimeOut() {
        activity.logMessage("onFrontVadTimeOut ")
    }

    override fun onRecordingBuffer(buffer: ByteArray?, size: Int) {
    }

    override fun onEnd(body: ResultBody?) {
        val code = body?.code
        val msg = body?.message
        try {
            activity.logMessage(body.toString() + " / " + msg)
            // A null body gives a null code and is reported the same way as an error code. Code 0
            // is only logged.
            if (code == null || code != 0) {
                activity.runOnUiThread(ShowRecordMessageTask(this, code, msg))
            } else AppLog.logDebug("", code.toString())
            // This runs whatever the code was, so the player check follows every end of recording.
            activity.runOnUiThread(PlayerCheckTask(this))
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }

    override fun onResult(json: JSONObject?) {
        try {
            activity.logMessage("onResult $json")
            val model: RecordPageItemModel? = activity.currentPageModel
            // Pages with null or empty content get no scoring.
            if (model?.content != null && model.content != "") {
                activity.runOnUiThread(RecordScoreRunnable(this, model, json))
            }
        } catch (e: Exception) {
            activity.logMessage(e.toString())
        }
    }

    override fun onReady() {
        activity.logMessage("onReady ")
        // The delay is posted on the auto119 view, so it runs on that view's UI thread.
        activity.findViewById<ImageView>(R.id.auto119).postDelayed(PlayerRetryTask(this), 1000)
    }


    override fun onPlayCompeleted() {
        activity.logMessage("onPlayCompeleted ")
    }

    override fun onRecordLengthOut() {
        activity.logMessage("onRecordLengthOut ")
    }

    override fun onRecordStop() {
        activity.logMessage("onRecordStop ")
    }

    override fun onUpdateVolume(volume: Int) {
    }

}
