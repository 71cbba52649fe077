/*
 * Toggles a pronunciation practice recording. Without RECORD_AUDIO it requests the permission.
 * With the permission and no rapid click, the practiceRunning flag decides whether to stop or
 * start. Starting pauses playback, animates both sound icons, starts resourceLoader with the
 * current evaluation's title and schedules PracticeResetRunnable. Stopping advances pageIndex and
 * restores the static icons.
 */
package com.ralvivex.main.mvp.activity

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle

internal class PracticeRecordClickListener(activity: PracticeActivity): View.OnClickListener {
    @JvmField
    val activity: PracticeActivity = activity

    override fun onClick(v: View?) {
        // The permission is checked on every click, so the rationale and denied actions run only
        // while it is missing.
        if (com.yanzhenjie.permission.AndPermission.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
            if (ClickThrottle.isRapidClick()) {
                return
            } else {
                // The pageIndex taken before any change is handed to the delayed reset; a later
                // stop click increments pageIndex, so the two can differ.
                val localIndex = activity.pageIndex
                if (activity.practiceRunning) {
                    activity.pageIndex = (activity.pageIndex + 1)
                    activity.practiceRunning = false
                    activity.resourceLoader.stop()
                    activity.findViewById<ImageView>(R.id.stackSound147).setImageResource(R.drawable.practice_strack_sound)
                    activity.findViewById<ImageView>(R.id.mySound147).setImageResource(R.drawable.practice_my_sound)
                    activity.findViewById<ImageView>(R.id.practice_record147).setImageResource(R.drawable.practice_record)

                } else {
                    activity.practiceRunning = true
                    activity.audioPlayer?.pause()
                    activity.lastIndex = activity.lastIndex + 1
                    activity.findViewById<ImageView>(R.id.stackSound147).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.mySound147).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.stackSound147).setImageResource(R.drawable.course_maikefengbodong)
                    activity.findViewById<ImageView>(R.id.mySound147).setImageResource(R.drawable.course_maikefengbodong)
                    activity.findViewById<ImageView>(R.id.practice_record147).setImageResource(R.drawable.practice_recording)
                    // These casts require the drawable just set to be an AnimationDrawable, which
                    // is why setImageResource runs first.
                    val animationMine: AnimationDrawable =
                        activity.findViewById<ImageView>(R.id.stackSound147).drawable as AnimationDrawable
                    animationMine.start()
                    val animationStack: AnimationDrawable =
                        activity.findViewById<ImageView>(R.id.mySound147).drawable as AnimationDrawable
                    animationStack.start()
                    // voiceEvaluationsPos must be a valid index into voiceEvaluations, or this
                    // throws.
                    val path = activity.voiceEvaluations[activity.voiceEvaluationsPos].title
                    val length = activity.voiceEvaluations[activity.voiceEvaluationsPos].audioTime
                    activity.resourceLoader.start(path)
                    // The delay is audioTime plus 3000 ms; for example, an audioTime of 5000 posts
                    // the reset 8000 ms later on the stackSound147 view.
                    activity.findViewById<ImageView>(R.id.stackSound147).postDelayed(PracticeResetRunnable(this, localIndex), length.toLong() + 3000)
                }
            }
        } else {
            val request = com.yanzhenjie.permission.AndPermission.with(activity).runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
            request.rationale(PermissionRationaleAction.instance)
            request.onDenied(PracticeRecordDeniedAction(activity))
            request.start()
        }
    }
}
