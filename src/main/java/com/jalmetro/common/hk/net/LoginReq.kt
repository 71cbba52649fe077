package com.jalmetro.common.hk.net

/**
 * 登录 请求实体: by password (code "") or by code (password "").
 */
data class LoginReq(
    val mobile: String, // 手机号码
    val password: String,
    val code: String
)
