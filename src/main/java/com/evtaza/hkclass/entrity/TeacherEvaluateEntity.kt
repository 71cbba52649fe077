/*
 * Immutable teacher evaluation: teacher id, name and avatar, plus string fields for period,
 * today's study, suggestion, wishes, book type, demo feedback and lesson evaluations.
 */
package com.evtaza.hkclass.entrity

data class TeacherEvaluateEntity(
    val avatar: String,
    val period: String,
    val tchSuggestion: String,
    val tchWishes: String,
    val teacherId: Int,
    val teacherName: String,
    val todayStudy: String,
    val bookType: String,
    val demoFeedback: String,
    val assessmentLessonEvaluation: String,
    val conventionalLessonEvaluation: String
)
