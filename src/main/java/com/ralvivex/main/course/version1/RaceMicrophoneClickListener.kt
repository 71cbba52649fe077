/*
 * Counts taps on the race button. The first tap switches its image to course_racebutton once, and
 * every tap increments press and reports the new count to call.
 */
package com.ralvivex.main.course.version1

import android.view.View
import android.widget.ImageButton
import com.ralvivex.main.R

class RaceMicrophoneClickListener(private val quickResponse: CourseWareView.QuickResponse,
                                  private val button: ImageButton) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!quickResponse.startPress_button) {
            quickResponse.startPress_button = true
            button.setImageResource(R.drawable.course_racebutton)
        }
        quickResponse.press++
        quickResponse.call?.press(quickResponse.press)
    }
}
