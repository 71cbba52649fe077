/*
 * On click, replaces the activity's askCallback with a new AskCallback, clears it, and hides the
 * select203 selection view.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.view.AmusingAskSelectUIView

class CourseAskClickListener3(private val courseAskHolder: CourseAskCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        courseAskHolder.activity.askCallback = courseAskHolder.activity.AskCallback()
        courseAskHolder.activity.askCallback?.clear()
        courseAskHolder.activity.findViewById<AmusingAskSelectUIView>(R.id.select203).visibility = View.GONE
    }
}
