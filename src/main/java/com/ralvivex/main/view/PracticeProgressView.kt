package com.ralvivex.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Progress row of one practice step: one dot per item of the step. Dots of the items up to the
 * current one are lit; turnNext(position) moves the current item to position (0-based).
 */
class PracticeProgressView(context: Context, private val total: Int, current: Int) : LinearLayout(context) {

    private val dots = ArrayList<View>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (10 * resources.displayMetrics.density).toInt()
        for (i in 0 until total) {
            val dot = View(context)
            val params = LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            addView(dot, params)
            dots.add(dot)
        }
        // current counts from 1, so the first item is lit at start.
        light(current - 1)
    }

    fun turnNext(position: Int) {
        light(position)
    }

    private fun light(position: Int) {
        for (i in dots.indices) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (i <= position) Color.parseColor("#FFC000") else Color.parseColor("#66FFFFFF"))
            dots[i].background = shape
        }
    }
}
