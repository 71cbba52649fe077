package com.jalmetro.common.hk.net

/**
 * 初始化接口请求实体
 */
data class StartReq(
        val appPlatform : String, // 应用平台
        val appVersion : String, // 应用版本号
        val osPlatform : String
)
