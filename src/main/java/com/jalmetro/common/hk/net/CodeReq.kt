package com.jalmetro.common.hk.net

/**
 * 验证码 请求实体: type "" asks for a login code, "findpass" for a password reset code; code is
 * given only when one is checked.
 */
data class CodeReq(
    val mobile: String, // 手机号码
    val type: String,
    val code: String = ""
)
