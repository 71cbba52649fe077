package com.jalmetro.common.hk.net

/**
 * 课节问题反馈 (FeedbackFragment): the text, the uploaded photos' URLs and the lesson it is about
 */
data class FeedbackReq (
    val bookLessonId : Int, // 课程ID
    val lessonId : Int, // 课节ID
    val content : String, // 反馈内容
    val imgUrls : List<String> // 图片地址
)
