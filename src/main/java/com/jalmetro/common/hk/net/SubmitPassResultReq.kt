/*
 * Request body for submitting a pass result: bookLessonId, category and part identify the attempt,
 * and details holds one PassResult per sub-item.
 */
package com.jalmetro.common.hk.net

/**
 * 提交闯关结果-请求实体
 */
data class SubmitPassResultReq(
    val bookLessonId : String,
    val category : String,
    val details : Collection<PassResult>,
    val part : String,
    val studyDuration: Long // 学习时长
) {
    /**
     * PassResult properties are var, so a record can be filled in step by step before it goes into
     * details.
     */
    data class PassResult(
        /**
         * 录音
         */
        var audio : String,
        /**
         * 错误数
         */
        var errorCount : Int,
        /**
         * 掌握程度
         */
        var masteredDegree : String,
        /**
         * 正确数
         */
        var rightCount : Int,
        /**
         * 闯关得分
         */
        var score : Int,
        /**
         * 闯关子Id
         */
        var subjectId : Int,
        /**
         * 闯关子类型
         */
        var subjectType : String,
        /**
         * 视频录像
         */
        var video : String
    )

}
