/*
 * Forwards recording SDK callbacks to VideoRecordActivity, keeping its recording flag in step.
 * Every event, progress tick and completion is then passed on to the activity's recordListener, if
 * one is set. A failed or null result releases the recorder.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import com.tencent.ugc.TXRecordCommon
import com.jalmetro.common.log.AppLog

import java.io.File

internal class VideoRecordListener(private val activity: VideoRecordActivity)
            : TXRecordCommon.ITXVideoRecordListener {
        override fun onRecordEvent(event: Int, param: Bundle?) {
            when (event) {
                // Only event 2 sets the flag true; 1, 3 and 4 clear it, with 3 and 4 also showing
                // a short toast, and other codes only reach the forwarding call below.
                1 -> activity.setRecording(false)
                2 -> activity.setRecording(true)
                3 -> {
                    activity.setRecording(false)
                    Toast.makeText(activity.applicationContext, "摄像头打开失败，请检查权限", Toast.LENGTH_SHORT).show()
                }
                4 -> {
                    activity.setRecording(false)
                    Toast.makeText(activity.applicationContext, "麦克风打开失败，请检查权限", Toast.LENGTH_SHORT).show()
                }
            }
            activity.recordListener?.onRecordEvent(event,param)
        }

        override fun onRecordProgress(milliSecond: Long) {
            activity.recordListener?.onRecordProgress(milliSecond)
        }

        override fun onRecordComplete(result: TXRecordCommon.TXRecordResult?) {
            activity.setRecording(false)
            // 请注意判断合成结果的状态，若状态小于0，则合成失败
            if (result != null && result.retCode >= 0) {
                try {
                    // recordPath is assigned before the copy, so it keeps the new path even when
                    // copying throws.
                    activity.recordPath= result.videoPath
                    // Overwrite is true, so each successful recording replaces the previous
                    // temp.mp4 in the public Movies directory.
                    File(activity.recordPath).copyTo(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "temp.mp4"), true)
                    AppLog.logDebug("show", "onRecordComplete = ${activity.recordPath}")
                } catch (e: Exception) {
                }

            } else {
                // 录制失败时释放录制器
                activity.releaseRecorder()
            }
            activity.recordListener?.onRecordComplete(result)
        }
    }
