/*
 * Starts or stops voice recording for the current page of RecordActivity's pager. Recording state
 * is read from a Boolean tag on the record button. A start passes the page's text, phones,
 * dubLevel and soundTime to voiceRecorder and schedules a timed RecordStopRunnable. A stop resets
 * currentScore to 0.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.view.CustomViewPager

internal class RecordClickListener(@JvmField val activity: RecordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any state is read.
        if (ClickThrottle.isRapidClick()) return//延时防快速多次点击，重复处理
        if (activity.isReadyToRecord && activity.isAllowPageTurn) {
            activity.findViewById<CustomViewPager>(R.id.viewpage119)
                .setCurrentItem(activity.findViewById<CustomViewPager>(R.id.viewpage119).currentItem,true)
            // Only a Boolean true tag counts as recording. A null or other tag value starts a new
            // recording.
            val izRecording = activity.findViewById<ImageView>(R.id.record119).getTag(R.id.viewIsShow)
            val model = activity.currentPageModel
            if (model == null) {
                return
            }
            if (izRecording is Boolean && izRecording) {//正在录制
                activity.loading = false
                activity.voiceRecorder.stop()
                activity.currentScore = 0
            } else {
                activity.startTimestamp = System.currentTimeMillis()
                activity.loading = true
                activity.invokeUmengEvent("book_record_record")
                activity.soundPlayer?.clear()
                activity.logMessage(""+(activity.findViewById<CustomViewPager>(R.id.viewpage119).currentItem+1)+"")
                activity.logMessage("" + model.content)
                var soundTime = model.soundTime

                activity.voiceRecorder.start(model.content, model.phones, activity.dubLevel, soundTime)//开始录制
                // The same truncated timestamp is stored in currentScore and given to the delayed
                // stop task. A manual stop resets currentScore to 0, so the two no longer match.
                val scoreTime  = System.currentTimeMillis().toInt()
                activity.currentScore = scoreTime
                // For example, soundTime 10000 gives 15000 ms, 20000 gives 22000 ms and 40000
                // gives 60000 ms.
                val timeOutDelay = if (soundTime < 15000) {
                    15000.toLong()
                } else if (soundTime >= 15000 && soundTime <= 30000) {
                    (soundTime + 2000).toLong()
                } else {
                    (soundTime + 20000).toLong()
                }
                activity.findViewById<CustomViewPager>(R.id.viewpage119)
                    .postDelayed(RecordStopRunnable(this, scoreTime),timeOutDelay)
                //超时结束录制
                activity.invokeResetRecordingUi()
            }
        }
    }
}
