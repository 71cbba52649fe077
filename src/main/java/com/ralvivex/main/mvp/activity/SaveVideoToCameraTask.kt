/*
 * Copies the activity's video file into DCIM/Camera under a millisecond-timestamped name,
 * overwriting any file of that name, then tells the activity it was saved.
 */
package com.ralvivex.main.mvp.activity

import android.os.Environment

import java.io.File

internal class SaveVideoToCameraTask(private val lessonHolder:EveryDayLessonClickListener) : Runnable {

    override fun run() {
        val dir = lessonHolder.activity.getVideoPath()
        val file = File(dir)
        val sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val destination = sdCard.absolutePath + "/Camera"
        // If the copy throws, onVideoSaved is not reached.
        file.copyTo(
            File(destination, "hellokid${System.currentTimeMillis()}.mp4"),
            true
        )
        lessonHolder.activity.onVideoSaved()
    }
}
