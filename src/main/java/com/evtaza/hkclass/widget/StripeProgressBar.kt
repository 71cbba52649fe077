/*
 * Progress is held as a clamped fraction; each draw paints a full-width grey pill, then an orange
 * pill as long as that fraction of the width, then translucent white slanted stripes clipped to
 * the orange part.
 */
package com.evtaza.hkclass.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal rounded bar whose filled part, a fraction from 0 to 1, is drawn with diagonal stripes.
 */
class StripeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var progress = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEEEEE") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB92E") }
    private val stripePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val rect = RectF()
    /**
     * Reused on every draw to hold the filled pill's outline for clipping.
     */
    private val clip = Path()

    /**
     * Values outside 0..1, and NaN, are clamped, so an empty report draws an empty bar.
     */
    fun setProgress(value: Float) {
        progress = if (value.isNaN()) 0f else value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val radius = h / 2
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // A 300px-wide bar at 0.4 fills 120px.
        val filled = width * progress
        // At zero only the track is drawn.
        if (filled <= 0f) return
        rect.set(0f, 0f, filled, h)
        canvas.drawRoundRect(rect, radius, radius, barPaint)
        clip.reset()
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Saved so the clip set below is dropped again by restore.
        canvas.save()
        canvas.clipPath(clip)
        // Starting one stripe period left of 0 lets the first slanted stripe cover the bar's left
        // edge; each stripe is a parallelogram h/2 wide repeating every h, so a 20px-high bar gets
        // a stripe every 20px.
        var x = -h
        while (x < filled) {
            val stripe = Path()
            stripe.moveTo(x, h)
            stripe.lineTo(x + h / 2, h)
            stripe.lineTo(x + h, 0f)
            stripe.lineTo(x + h / 2, 0f)
            stripe.close()
            canvas.drawPath(stripe, stripePaint)
            x += h
        }
        canvas.restore()
    }
}
