package com.ralvivex.main.mvp.activity

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gestures on the enlarged avatar (written here: its only user is LookAvaterActivity): a single
 * tap closes the picture.
 */
internal class GestureListener(private val activity: LookAvaterActivity) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        activity.finish()
        return true
    }
}
