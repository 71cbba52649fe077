/*
 * Runs when audio synthesis ends for RepeatRecordActivity's RecordController. It stores the
 * success flag, marks recording complete, resets and hides the synthesis progress, and turns off
 * the recording state and hand animation. On success it shows the complete label and opens the
 * preview screen with the activity's fields and the name. On failure it shows a toast that
 * includes the name.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.view.SynthesisProgressView

class SynthesisRunnable(private val owner: RepeatRecordActivity.RecordController, private val success:Boolean, private val name:String):Runnable{
    override fun run() {
        val `fun` = owner.activity
        // The flag is stored on the controller so it outlives this runnable; the branch below
        // reads it back from there.
        owner.showComplete = success
        `fun`.setRecordComplete(true)
        // The progress view is reset to zero before it is hidden.
        `fun`.findViewById<SynthesisProgressView>(R.id.load130).returnToZero()
        `fun`.showSynthesisProgress(false)
        `fun`.setRecordingState(false)
        `fun`.showStoryHandAnimation(false)
        if(owner.showComplete) {
            `fun`.findViewById<TextView>(R.id.complete130).visibility = View.VISIBLE
            //跳转到预览的界面
            Route.ToRepeatPreviewActivity(`fun`,
                `fun`.traceReadId,
                name ,
                `fun`.aspectRatio,
                `fun`.scheme,
                `fun`.task,
                `fun`.levelId,
                `fun`.groupId,
                `fun`.taskId,
                `fun`.imageUrl,
                `fun`.contentName,
                `fun`.difficultyId)
        }else{
            Toast.makeText(`fun`, "${name}合成失败", Toast.LENGTH_SHORT).show()

        }

    }
}
