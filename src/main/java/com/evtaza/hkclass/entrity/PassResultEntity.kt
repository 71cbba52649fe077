/*
 * Immutable record of a book lesson's score, highest score, accuracy, attempts, study duration,
 * prompt and completion flag.
 */
package com.evtaza.hkclass.entrity

data class PassResultEntity(
    val accuracy: Int,
    val bookLessonId: Int,
    val completed: Boolean,
    val highestScore: Int,
    val mostAttempts: Int,
    val prompt: String,
    val score: Int,
    val studyDuration: Int
)
