package com.ralvivex.main.mvp.activity

import android.view.ViewTreeObserver

/**
 * The draw listener the ranking screen adds to its tabs and removes again in onDestroy: one
 * instance, so the removal finds it. The ranking tabs keep their indicator as drawn.
 */
internal object DrawListenerHolder {
    private val listener = ViewTreeObserver.OnDrawListener { }

    fun getListener(): ViewTreeObserver.OnDrawListener = listener
}
