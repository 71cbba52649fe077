package com.ralvivex.main.mvp.activity

/** Brings up the keyboard of the password check once the screen is laid out. */
internal class ShowKeyboardRunnable(private val activity: YoungPasswordConfirmActivity) : Runnable {
    override fun run() {
        activity.showKeyboard()
    }
}
