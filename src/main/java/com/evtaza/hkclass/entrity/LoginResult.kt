package com.evtaza.hkclass.entrity

/**
 * 登陆返回
 */
data class LoginResult(
    val stu: Student,
    val uid: Int,
    val publicToken: String
)
