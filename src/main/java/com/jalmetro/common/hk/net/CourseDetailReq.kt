package com.jalmetro.common.hk.net

/**
 * 课程详情-请求实体
 */
data class CourseDetailReq(
    val courseId: String,
    val lessonType: String
)
