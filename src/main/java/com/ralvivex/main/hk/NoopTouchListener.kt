/*
 * Touch listener that handles no event: every call returns false.
 */
package com.ralvivex.main.hk

import android.view.MotionEvent
import android.view.View

object NoopTouchListener : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (event!!.action) {
            else -> false
        }
    }
}
