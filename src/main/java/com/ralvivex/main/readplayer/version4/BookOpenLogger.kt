/*
 * Passes CCRLog output on to AppLog: debug messages go to the file log and errors go to tagged
 * error logging.
 */
package com.ralvivex.main.readplayer.version4

import com.jalmetro.childrenclickreader.api.CCRLog
import com.jalmetro.common.log.AppLog

/**
 * 初始打开阅读器，记录日志
 */
class BookOpenLogger : CCRLog {
    override fun d(tag: String, message: String) {
        AppLog.writeFileLog("", tag, message)
    }

    override fun e(tag: String, message: String, ex: Exception) {
        AppLog.logErrorWithTag("", tag, message)
    }
}
