/*
 * Implements ActionCallback with begin, fail and end handlers that each ignore the message.
 */
package com.ralvivex.main.readplayer.version4

import com.ralvivex.main.readplayer.version4.v4Interface.ActionCallback

class BookOpenActionCallback : ActionCallback {
    override fun begin(message: String) {

    }

    override fun fail(message: String) {

    }

    override fun end(message: String) {

    }
}
