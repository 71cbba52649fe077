/*
 * Models a student's course summary, made of learning durations and preview and review lesson
 * lists. Each lesson turns its second-based timestamps into date and time text.
 */
package com.jalmetro.common.entry

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

data class CourseEntity(
    val studentId: Int,
    val learningData: LearningInfo,
    val grade: String? = "0",
    val previewLessons: List<LessonInfo>,
    val reviewLessons: List<LessonInfo>
) {
    data class LearningInfo(
        val todayDuration: Long,
        val totalDuration: Long
    )

    data class LessonInfo(
        val bookLessonId: Int,
        val endTime: Long,
        val lessonId: Int,
        val lessonName: String,
        val lessonStatus: String,
        val lessonStatusDesc: String,
        val poster: String,
        val startTime: Long,
        val unitName: String
    ) {

        @SuppressLint("SimpleDateFormat")
        fun getDate(): String {
            // Any exception during formatting gives an empty string instead of propagating.
            return try {
                val format = SimpleDateFormat("yyyy-MM-dd")
                // startTime counts seconds, so multiplying by 1000 gives the milliseconds Date
                // expects; formatting uses the device's default time zone.
                format.format(Date(startTime * 1000))
            } catch (e: Exception) {
                ""
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun getLessonTime(): String {
            return try {
                val format = SimpleDateFormat("HH:mm")
                // Both ends use 24-hour HH:mm and are joined as, for example, "09:00 - 09:45".
                val startText = format.format(Date(startTime * 1000))
                val endText = format.format(Date(endTime * 1000))
                "$startText - $endText"
            } catch (e: Exception) {
                ""
            }
        }
    }
}
