package com.ralvivex.main.mvp.activity

import com.jalmetro.common.utils.Preference

/**
 * The password was set and teenager mode is now on (written here: its only user is
 * PasswordConfirmConsumer): the mode is kept on this device and the password screen closes.
 */
internal class TeenagerPasswordRunnable(private val holder: PasswordConfirmConsumer<*>) : Runnable {
    override fun run() {
        Preference.getInstance().setIsTeenagerMode(1)
        holder.activity.finish()
    }
}
