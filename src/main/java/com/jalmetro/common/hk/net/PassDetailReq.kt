package com.jalmetro.common.hk.net

/**
 * 闯关详情-请求实体
 */
data class PassDetailReq(
    val bookLessonId : String,
    val category : String,
    val part : String
)
