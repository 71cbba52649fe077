/*
 * Mutable user request: all nine fields are non-null vars, each required at construction.
 */
package com.jalmetro.common.hk.net

data class UserReq(
    var age: String,
    var avatar: String,
    var birthday: Int,
    var gender: Int,
    var mobile: String,
    var nickname: String,
    var studentId: Int,
    var studentType: String,
    var wechatStatus: String
)
