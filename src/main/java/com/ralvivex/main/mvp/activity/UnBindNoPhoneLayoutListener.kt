package com.ralvivex.main.mvp.activity

import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Keeps the keyboard's height while it is up (the part of the window it covers), so the bottom
 * bar can sit above it.
 */
internal class UnBindNoPhoneLayoutListener(private val activity: UnBindNoPhoneActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!UnBindNoPhoneActivity.isKeyboardPopped(activity)) return
        val rect = Rect()
        val decor = activity.window.decorView
        decor.getWindowVisibleDisplayFrame(rect)
        val height = decor.rootView.height - rect.bottom
        if (height > 0) {
            UnBindNoPhoneActivity.setKeyboardHeight(activity, height)
        }
    }
}
