package com.ralvivex.main.mvp.activity

import com.jalmetro.common.utils.Preference

/**
 * The password was accepted and teenager mode is now off: the mode is kept off on this device and
 * the password screen closes.
 */
internal class PasswordRetryRunnable(private val holder: PasswordConfirmConsumer<*>) : Runnable {
    override fun run() {
        Preference.getInstance().setIsTeenagerMode(0)
        holder.activity.finish()
    }
}
