/*
 * A bar built in code, with a title on the left, a button on the right and a one-pixel line on
 * top, that slides in from below and then slides back out by itself. show animates translationY
 * from the view's height to zero and schedules message 100 for 3000 ms later, while hide sends
 * that message at once. The handler for message 100 exists only while the view is attached, so
 * hide and the auto-hide do nothing before attach or after detach. Both directions share one
 * animator field, and each start cancels the previous animation first.
 */
package com.ralvivex.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

class BottomPopWindow : ConstraintLayout {
    var myhandler : Handler? = null
    var titleView : TextView ?= null
    var buttonView : TextView ?= null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        init()
    }

    private fun init(){
        setBackgroundColor(Color.parseColor("#ff000000"))
        // Local to init, so sizes are fixed when the view is built. The scaler takes the screen
        // width and 750.
        val scale = UiScaler.forRatio(ScreenUtils.getScreenWidth(), 750)
        titleView = TextView(context).apply {
            this.gravity = Gravity.CENTER_VERTICAL
        }
        ViewLayoutBuilder(titleView).apply {
            this.setScaler(scale)
            this.setConstraintSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setConstraintAnchors(true, true, false, true)
            this.setConstraintMargins(20, 0, 0, 0)
            this.apply()
        }
        titleView?.setTextColor(Color.parseColor("#ffaaaaaa"))
        // Caps the title width at the scaled value of 500, so a long title wraps instead of
        // growing past it.
        titleView?.maxWidth = scale.scaleToInt(500f)
        scale.setTextSize(titleView, 30)
        addView(titleView)
        buttonView = TextView(context).apply {
            this.gravity = Gravity.CENTER
        }
        ViewLayoutBuilder(buttonView).apply {
            this.setScaler(scale)
            this.setConstraintSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setConstraintAnchors(false, true, true, true)
            this.setConstraintMargins(0, 0, 20, 0)
            this.setPadding(20,10,20,10)
            this.apply()
        }
        buttonView?.setTextColor(Color.parseColor("#ffffffff"))
        scale.setTextSize(buttonView, 30)
        addView(buttonView)
        val lineView = View(context).apply {
            setBackgroundColor(Color.DKGRAY)
        }
        ViewLayoutBuilder(lineView).apply {
            // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the line spans the full
            // width and is one pixel high. This builder sets no scaler.
            this.setConstraintSize(-1,1)
            this.setConstraintAnchors(false, true, false, false)
            apply()
        }
        addView(lineView)
    }

    fun setButton(str : String) : BottomPopWindow{
        buttonView?.text = str
        return this
    }

    fun setTitle(title : String) : BottomPopWindow{
        titleView?.text = title
        return this
    }

    fun setButton(listener: View.OnClickListener) : BottomPopWindow{
        buttonView?.setOnClickListener(listener)
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Message 100 slides the window down and hides it
        myhandler = Handler(Looper.getMainLooper(), Handler.Callback {
            if (it.what == 100){
                animator?.removeAllUpdateListeners()
                animator?.cancel()
                // A bar that is already hidden returns here, after the lines above have stopped
                // any running animation.
                if (visibility == View.GONE) return@Callback true
                // Slides down by its own height: translationY goes from its current position to
                // height over 400 ms. GONE is set only on the final frame, where the value is 1.
                val startValue = if (height > 0) translationY / height else 0f
                // Resumes from the current offset: a height of 200 and a translationY of 50 give a
                // start of 0.25, so a bar still sliding in turns back without a jump.
                animator = ValueAnimator.ofFloat(startValue, 1f).apply {
                    addUpdateListener {
                        visibility = View.VISIBLE
                        val value = it.animatedValue as Float
                        this@BottomPopWindow.translationY = height * value
                        if (value == 1f){
                            visibility = View.GONE
                        }
                    }
                    duration = 400
                    start()
                }
            }
            return@Callback true
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        myhandler?.removeMessages(100)
        myhandler = null
    }

    /**
     * Shared by show and hide. Each removes the old listeners and cancels before replacing it, so
     * only one animation drives translationY at a time.
     */
    var animator : ValueAnimator ?= null

    fun hide(){
        // Dropping any pending auto-hide first means message 100 is handled once, straight away.
        myhandler?.removeMessages(100)
        myhandler?.sendEmptyMessage(100)
    }

    fun show(){
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        // Always starts from 1, which is fully below by the view's own height, whatever the
        // current offset.
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                visibility = View.VISIBLE
                val value = it.animatedValue as Float
                this@BottomPopWindow.translationY = height * value
            }
            duration = 400
            start()
        }
        // Each show restarts the 3000 ms timer, so repeated calls keep the bar up for longer.
        myhandler?.removeMessages(100)
        myhandler?.sendEmptyMessageDelayed(100, 3000)
    }
}
