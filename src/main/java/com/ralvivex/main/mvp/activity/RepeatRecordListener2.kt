/*
 * Listens to a video recorder for one recording on the repeat-record screen and reaches the
 * activity through its WorkController owner. Completion and event 1 both call
 * setRecordComplete(false). Event 1 then takes a recorded part path, shows the synthesis progress
 * and joins the parts on a cached thread pool. Events 3 and 4 show camera and microphone
 * permission toasts.
 */
package com.ralvivex.main.mvp.activity

import android.os.Bundle
import android.widget.Toast
import com.tencent.ugc.TXRecordCommon
import com.jalmetro.common.thread.ThreadPools

/**
 * owner is a public JVM field so JoinVideoPartsRunnable, which receives this listener, can reach
 * the activity.
 */
class RepeatRecordListener2(@JvmField val owner: RepeatRecordActivity.WorkController, private val index: Int)
    : TXRecordCommon.ITXVideoRecordListener {

    override fun onRecordProgress(l: Long) {
    }

    override fun onRecordComplete(txRecordResult: TXRecordCommon.TXRecordResult?) {
        owner.activity.setRecordComplete(false)
    }

    override fun onRecordEvent(i: Int, bundle: Bundle?) {
        when (i) {
            1 -> {
                owner.activity.setRecordComplete(false)
                val record = owner.activity.ugcRecord
                val partsList = record?.partsManager?.partsPathList
                if (partsList != null && !partsList.isEmpty()) {
                    // The part is picked by integer division, e.g. index 5 selects part 2; the
                    // result must fall inside the list or get throws.
                    owner.activity.recordPath = partsList[index / 2]
                    owner.activity.showSynthesisProgress(true)
                    // The join runs on a pooled thread, so the calling thread does not wait for
                    // it.
                    ThreadPools.getCachedPool().execute(JoinVideoPartsRunnable(this))
                } else {
                    Toast.makeText(owner.activity.getApplicationContext(), "录制失败",
                            Toast.LENGTH_SHORT).show()
                }
            }
            3 -> Toast.makeText(owner.activity.getApplicationContext(), "摄像头打开失败，请检查权限",
                    Toast.LENGTH_SHORT).show()
            4 -> Toast.makeText(owner.activity.getApplicationContext(), "麦克风打开失败，请检查权限",
                    Toast.LENGTH_SHORT).show()
        }
    }
}
