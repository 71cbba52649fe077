package com.ralvivex.main.hk

import android.view.View
import com.jalmetro.common.entry.CourseListPage

/**
 * The more icon opens the lesson's action popup under it; nothing happens while no listener is set.
 */
class HomeMoreClickListener(private val adapter: HKHomeLessonAdapter, private val anchor: View, private val item: CourseListPage.CourseEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onMoreClickListener?.invoke(anchor, item)
    }
}
