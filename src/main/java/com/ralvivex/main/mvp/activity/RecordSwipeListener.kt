/*
 * Touch listener that blocks left swipes on RecordActivity's pager in the record and task modes
 * until the page is passed. The start X lives in a Ref.FloatRef supplied by the caller; it is set
 * on DOWN and reset to 0 on UP, so MOVE events compare against the current gesture's start.
 */
package com.ralvivex.main.mvp.activity

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import kotlin.jvm.internal.Ref

internal class RecordSwipeListener(private val activity: RecordActivity, private val touchStartX: Ref.FloatRef) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when {
            event.action == MotionEvent.ACTION_DOWN -> touchStartX.element = event.x
            event.action == MotionEvent.ACTION_MOVE -> {
                // A start of 0 means no DOWN was seen for this gesture, or the gesture began at
                // the left edge, so scrolling is locked in advance.
                if (touchStartX.element == 0f && !activity.isPassed() && (activity.mode == "com/ralvivex/main/record" || activity.mode == "task")) {
                    activity.setPageScrollable(false)
                }
                // A leftward drag of more than 10 px triggers the block: a start of 300 and a
                // current X of 285 give 15.
                if (touchStartX.element - event.x > 10 && !activity.isPassed() && (activity.mode == "com/ralvivex/main/record" || activity.mode == "task")) {
                    if (activity.findViewById<TextView>(R.id.txt119).text == "" || !activity.isPassed()) {
                        activity.setPageScrollable(false)
                        activity.showTipDialog(true)
                        // Consuming the move keeps the view from handling the swipe; every other
                        // event returns false and passes through.
                        return true
                    }
                }
            }
            event.action == MotionEvent.ACTION_UP -> touchStartX.element = 0f
        }
        return false
    }
}
