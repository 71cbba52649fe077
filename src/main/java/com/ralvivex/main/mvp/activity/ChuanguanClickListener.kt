package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/**
 * The report's "闯关" button: opens the practice of the report's lesson.
 */
internal class ChuanguanClickListener(private val activity: LearningReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToPracticeActivity(activity, activity.lessonId)
    }
}
