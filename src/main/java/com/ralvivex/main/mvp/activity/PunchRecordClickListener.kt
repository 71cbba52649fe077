package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/**
 * The punch record button of the course history: opens the lesson punch records, as the study
 * park's button does.
 */
internal class PunchRecordClickListener(private val activity: HistortyCourseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToLessonPunchRecordActivity(activity, -1, false)
    }
}
