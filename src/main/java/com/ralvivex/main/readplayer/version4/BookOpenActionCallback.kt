/*
 * Sends reader-open callbacks to AppLog under the playBase tag, logging the given url; the url may
 * be null only in begin.
 */
package com.ralvivex.main.readplayer.version4

import com.ralvivex.main.readplayer.version4.v4Interface.ActionCallback
import com.jalmetro.common.log.AppLog

/**
 * 初始打开阅读器接口回调，记录日志
 */
class BookOpenActionCallback : ActionCallback {
    override fun begin(url: String?) {
        AppLog.logErrorWithTag("播放音频开始","playBase",url)
    }

    override fun end(url: String) {
        AppLog.logErrorWithTag("","playBase",url)
    }

    override fun fail(url: String) {

    }
}
