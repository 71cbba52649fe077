/*
 * Holds one unit test report as nested immutable data: summary counts and scores for a lesson,
 * plus a list of sections that each group detail items under one detection type.
 */
package com.evtaza.hkclass.entrity

data class UnitTestReportEntity(
    val betterNum: Int,
    val bookLessonId: Long,
    val createTime: String,
    val lessonName: String,
    val masteredNum: Int,
    val reportDetailList: List<ReportDetail>,
    val startTime: String,
    val studentName: String,
    val totalScore: Int,
    val totalSubjectNum: Int,
    val unMasteredNum: Int
) {
    /**
     * Each section pairs one detectionType string with the item details listed under it.
     */
    data class ReportDetail(val details: List<DetailModule>, val detectionType: String) {
        data class DetailModule(
            val audio: String,
            val detectionContent: String,
            val detectionIntention: String,
            val masteredDegree: String,
            val subjectTitle: String
        )
    }
}
