/*
 * Models one page of course records on top of PageResp, where each record can serve as a
 * multi-type list adapter item.
 */
package com.jalmetro.common.entry

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CourseListPage(
    val records: List<CourseEntity>
) : PageResp() {

    /**
     * A separate type from the top-level CourseEntity in this package; here the IDs are Long and
     * startTime is a String.
     */
    data class CourseEntity(
        val bookLessonId: Long,
        val lessonId: Long,
        val lessonName: String,
        val lessonStatus: String,
        val poster: String,
        val startTime: String,
        val levelTitle: String,
        val isLastSection: Int,
        val content: Boolean,
        val courseType: Int
    ) : MultiItemEntity {
        // Not part of equals/hashCode/toString
        override var itemType: Int = 0
    }
}
