/*
 * Immutable student profile: age and student type are strings, while birthday and gender are
 * integers.
 */
package com.evtaza.hkclass.entrity

data class Student(
    val age: String,
    val avatar: String,
    val mobile: String,
    val birthday: Int,
    val gender: Int,
    val nickname: String,
    val studentId: Int,
    val studentType: String,
    val wechatStatus: String
)
