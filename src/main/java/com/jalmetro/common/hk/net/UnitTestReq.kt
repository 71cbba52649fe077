/*
 * Pairs an integer bookLessonId with createTime, kept as an unparsed string.
 */
package com.jalmetro.common.hk.net

data class UnitTestReq(
    val bookLessonId:Int,
    val createTime:String
)
