/*
 * Server reply envelope: status code string, message, and optional payload.
 */
package com.jalmetro.common.hk.net.response

data class BaseResponse<T>(
    var status: String,
    var msg: String = "",
    var data: T? = null
)
