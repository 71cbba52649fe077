/*
 * When recording ends, stops it and schedules message 60000 for 3000 ms later, which the sound
 * handler turns into showMVP.
 */
package com.ralvivex.main.course.version1

import com.ralvivex.main.callback.EndCallback

class SoundEvaluatingEndCallback(private val soundEvaluating: CourseWareView.SoundEvaluating) : EndCallback {
    override fun end() {
        soundEvaluating.sound_recordStop()
        soundEvaluating.soundHandler?.sendEmptyMessageDelayed(60000, 3000)
    }
}
