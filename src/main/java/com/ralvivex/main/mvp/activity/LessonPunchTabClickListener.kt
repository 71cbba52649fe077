/*
 * Selects the first lesson tab in the punch record popup by loading activity.records into the
 * adapter, marking lesson one as selected and lesson two as plain, copying lesson one's label to
 * the header and closing the popup.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ralvivex.main.R

internal class LessonPunchTabClickListener(activity: LessonPunchRecordActivity): View.OnClickListener {

    private val activity: LessonPunchRecordActivity = activity

    override fun onClick(v: View?) {
        activity.recordAdapter.replace(activity.records)
        activity.lessonOneView?.background = AppCompatResources.getDrawable(activity, R.drawable.bg_lesson_selected)
        activity.lessonTwoView?.background = AppCompatResources.getDrawable(activity, R.drawable.bg_lesson_punch_head)
        activity.findViewById<TextView>(R.id.default_lesson145).text = activity.lessonOneView?.text.toString()
        activity.popupWindow?.dismiss()
    }

}
