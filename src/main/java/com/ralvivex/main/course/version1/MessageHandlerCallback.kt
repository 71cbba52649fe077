/*
 * Dispatches handler messages by what: 100 passes the bundle's "data" string to receiveStudent,
 * 200 to receiveTeacher, and any other code is dropped.
 */
package com.ralvivex.main.course.version1

import android.os.Handler
import android.os.Message

internal class MessageHandlerCallback(private val handler: CourseLiveActivity.MessageHandler) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            100 -> handler.receiveStudent(message.data.getString("data"))
            200 -> handler.receiveTeacher(message.data.getString("data"))
        }
        // Every message is reported as handled, including codes that matched no branch.
        return true
    }
}
