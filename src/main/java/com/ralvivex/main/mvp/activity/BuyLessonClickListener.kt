package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route

/** The course history's buy button: opens the lesson purchase screen. */
internal class BuyLessonClickListener(private val activity: HistortyCourseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToBuyLessonActivity(activity)
    }
}
