package com.jalmetro.common.hk.net

/**
 * 学生请假
 */
data class StudentLeaveReq (
    val advance : Boolean,
    val bookLessonId : Int, // 课程ID
    val deductClassHour : Boolean, // 是否扣课时
    val fileUrl : String,
    val remark : String // 请假原因
)
