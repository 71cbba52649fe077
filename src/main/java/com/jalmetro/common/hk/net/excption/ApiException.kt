/*
 * Closed set of API failure types, each a data class holding a string code and message, so a when
 * over ApiException can list every case without else, and instances compare by value. Extending
 * RuntimeException lets them be thrown unchecked.
 */
package com.jalmetro.common.hk.net.excption

sealed class ApiException(open val code: String, override val message: String) : RuntimeException(message) {

    /** 未登录 */
    data class NotLoginException(
        override val code: String,
        override val message: String
    ) : ApiException(code, message)

    /** 未绑定手机号 */
    data class NotBindPhoneException(
        override val code: String,
        override val message: String
    ) : ApiException(code, message)

    /** Token 异常 */
    data class TokenException(
        override val code: String,
        override val message: String
    ) : ApiException(code, message)

    /** 业务异常 */
    data class BusinessException(
        override val code: String,
        override val message: String
    ) : ApiException(code, message)

    /** 网络 / 连接异常 */
    data class NetworkException(override var code: String, override var message: String) : ApiException(code, message)

    /** JSON 解析异常 */
    data class JsonFormatException(override var code: String, override var message: String) : ApiException(code, message)

    /** 未知异常 */
    data class UnknownException(override var code: String, override var message: String) : ApiException(code, message)
}
