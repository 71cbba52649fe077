package com.ralvivex.main.hk

import android.view.View
import com.jalmetro.common.entry.CourseListPage

/**
 * A tap on the cover does the same as the commit button.
 */
class LessonCoverClickListener(private val adapter: HKLessonAdapter, private val item: CourseListPage.CourseEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onButtonClickListener.invoke(item)
    }
}
