package com.evtaza.hkclass.entrity

/**
 * 老师主页
 */
data class TeacherHomepageEntity(
    val certificates: List<String>,
    val educations: List<String>,
    val experience: String,
    val introduce: String,
    val nationality: String,
    val showUrl: String,
    val teachFlag: List<String>,
    val teacherId: Int,
    val teacherName: String,
    val avatar: String
)
