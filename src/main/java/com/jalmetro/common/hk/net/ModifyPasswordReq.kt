package com.jalmetro.common.hk.net

/**
 * 忘记密码、重置密码 请求实体
 */
data class ModifyPasswordReq (
    val mobile : String, // 手机号码
    val newPassword : String
)
