/*
 * Draws a 2-pixel grey line across the middle of the text view, a strike-through look for a
 * crossed-out price. Each of the three constructors sets up the same paint, so the line looks the
 * same however the view is created.
 */
package com.evtaza.hkclass.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class PromotionTextView: AppCompatTextView {
    private val paint = Paint()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The line is drawn after super.onDraw, so it lies over the text. It spans the full view
        // width and height/2, ignoring padding.
        canvas?.drawLine(
            0f, height.toFloat() / 2, width.toFloat(), height.toFloat() / 2,
            paint
        )
    }
    constructor(context: Context) : super(context) {
        paint.color = Color.parseColor("#999999")
        paint.strokeWidth = 2f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.color = Color.parseColor("#999999")
        paint.strokeWidth = 2f
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.color = Color.parseColor("#999999")
        paint.strokeWidth = 2f
    }
}
