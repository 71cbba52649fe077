package com.ralvivex.main.hk

import android.view.View
import com.jalmetro.common.entry.CourseListPage

/**
 * The commit button opens the lesson's study actions; nothing happens while no listener is set.
 */
class HomeCommitClickListener(private val adapter: HKHomeLessonAdapter, private val item: CourseListPage.CourseEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onButtonClickListener?.invoke(item)
    }
}
