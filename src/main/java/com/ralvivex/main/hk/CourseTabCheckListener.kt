/*
 * Switches the lesson fragment's pager when a radio button is checked. The "already" button
 * selects page 0 and the "recent" button selects page 1. Any other id leaves the pager as it is,
 * and the fragment must have a view.
 */
package com.ralvivex.main.hk

import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import com.ralvivex.main.R

class CourseTabCheckListener(private val lessonFragment: HKLessonFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_courses_already -> lessonFragment.requireView().findViewById<ViewPager2>(R.id.vp_container).setCurrentItem(0)
            R.id.rb_courses_recent -> lessonFragment.requireView().findViewById<ViewPager2>(R.id.vp_container).setCurrentItem(1)
        }
    }
}
