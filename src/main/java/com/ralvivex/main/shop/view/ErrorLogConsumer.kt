package com.ralvivex.main.shop.view

import com.jalmetro.common.log.AppLog
import io.reactivex.functions.Consumer

/**
 * 请求失败时只记录错误日志
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLog.logError("EndPageFragment", t.toString())
    }
}
