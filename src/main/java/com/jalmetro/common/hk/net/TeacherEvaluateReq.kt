package com.jalmetro.common.hk.net

/**
 * 学生评价老师
 */
data class TeacherEvaluateReq (
    val bookLessonId : String, // 课程id
    val teacherId : String, // 老师id
    val comments: String = "", // 老师评论
    val rating: Int = 0, // 评分（星）
    val labels: List<String> = listOf() // 评价标签
)
