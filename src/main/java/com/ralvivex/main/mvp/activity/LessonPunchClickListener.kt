/*
 * Switches the punch record list to the second lesson's records. The adapter gets recentRecords
 * and the header copies lessonTwoView's text. The two lesson views swap their selected and
 * unselected backgrounds, and the lesson popup closes.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ralvivex.main.R

internal class LessonPunchClickListener(private val activity: LessonPunchRecordActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.run {
            recordAdapter.replace(recentRecords)
            findViewById<TextView>(R.id.default_lesson145).text = lessonTwoView?.text.toString()
            lessonTwoView?.background = AppCompatResources.getDrawable(this, R.drawable.bg_lesson_selected)
            lessonOneView?.background = AppCompatResources.getDrawable(this, R.drawable.bg_lesson_punch_head)
            popupWindow?.dismiss()
        }
    }

}
