package com.jalmetro.common.hk.net

/**
 * 课程列表-请求实体; page starts at 1.
 */
data class CourseListReq(
    val type: String,
    val size: Int,
    val page: Int
)
