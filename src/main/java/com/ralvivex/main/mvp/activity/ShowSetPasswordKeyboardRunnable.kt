package com.ralvivex.main.mvp.activity

/** Brings up the keyboard of the new password screen once it is laid out. */
internal class ShowSetPasswordKeyboardRunnable(private val activity: YoungSetPasswpordActivity) : Runnable {
    override fun run() {
        activity.showKeyboard()
    }
}
