package com.ralvivex.main.readplayer.version4

import com.jalmetro.childrenclickreader.api.CCRLog
import com.jalmetro.common.log.AppLog

/**
 * Forwards the reader's log output to the app log; the exception itself is not logged.
 */
class BookOpenCcrLog : CCRLog {
    override fun d(tag: String, message: String) {
        AppLog.writeFileLog("", tag, message)
    }


    override fun e(tag: String, message: String, e: Exception) {
        AppLog.logErrorWithTag("", tag, message)
    }
}
