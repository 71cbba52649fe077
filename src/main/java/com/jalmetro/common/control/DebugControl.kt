package com.jalmetro.common.control

import com.jalmetro.common.log.AppLog

/**
 * The developer switches of the debug screens: the master debug mode, account debugging (a test
 * account's name and phone) and book debugging (every book detail opens the selected book id).
 * They live for the process only.
 */
object DebugControl {

    @get:JvmName("isDebugMode")
    @JvmStatic
    var debugMode: Boolean = false

    @JvmStatic
    var accountDebug: Boolean = false

    @JvmStatic
    var bookDebug: Boolean = false

    @JvmStatic
    var selectedBookId: Int = 0

    @JvmStatic
    fun isDebug(): Boolean = debugMode

    @JvmStatic
    fun isDebugEnabled(): Boolean = debugMode

    /** Book debugging is on: screens use the selected book. */
    @JvmStatic
    fun isEnabled(): Boolean = debugMode && bookDebug

    @JvmStatic
    fun getBookId(): Int = selectedBookId

    /** Logs which book is being debugged once its detail has loaded. */
    @JvmStatic
    fun check() {
        if (isEnabled()) {
            AppLog.logDebug("DebugControl", "book debug: $selectedBookId")
        }
    }

    /** The test account the account debugging signs in with. */
    object DebugAccountStore {
        @JvmStatic
        var name: String = ""

        @JvmStatic
        var phone: String = ""
    }

    /** Posted on the EventBus when the debug mode is switched. */
    class DebugModeEvent(val action: String)
}
