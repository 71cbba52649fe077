/*
 * Handles errors from the logout request by ignoring them, since onFailure does nothing.
 */
package com.ralvivex.main.provider

import com.ralvivex.main.callback.RequestErrorConsumer

/**
 * desc : 退出的回调
 */
class LogoutCallback : RequestErrorConsumer() {
    override fun onFailure(message: String, e: Throwable) {}
}
