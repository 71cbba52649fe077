/*
 * Shows a countdown that advances one step per second, then hides itself and notifies a CallBack.
 * startAnimation stores the count and the listener and calls start1. start1 shows the image for
 * the current count and posts message 100 one second later. The main-looper handler decrements
 * delayTime on each message and either calls start1 again or, at zero, calls stop1 to hide the
 * view and fire call.stop.
 */
package com.ralvivex.main.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R

import kotlinx.android.synthetic.main.view_downtime.view.*

class DownTimeView : ConstraintLayout {


    private var myhandler: Handler? = null

    // Seconds left; the handler decrements it on each tick.
    var delayTime: Int = 3

    var call: CallBack? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    // Only 3, 2 and 1 have their own images; any other count, such as 5 or 0, shows the image for
    // three.
    private fun getSecondRes(time: Int): Int {
        when (time) {
            3 -> {
                return R.drawable.ic_three
            }
            2 -> {
                return R.drawable.ic_two
            }
            1 -> {
                return R.drawable.ic_one
            }
        }
        return R.drawable.ic_three
    }

    // The handler also calls this with the decremented count. For example, startAnimation(3) shows
    // 3, 2 and 1 at 0 s, 1 s and 2 s, and the view hides at 3 s.
    internal fun start1(t: Int) {
        visibility = View.VISIBLE
        second208.setImageResource(getSecondRes(t))
        myhandler?.sendEmptyMessageDelayed(100, 1000)
    }

    // Can be called directly to cancel the countdown early; it still invokes call.stop.
    internal fun stop1() {
        visibility = View.GONE
        // Clears any pending tick; the handler stays so a later start1 posts again.
        myhandler?.removeMessages(100)
        call?.stop()
    }

    private fun init() {
        inflate(context, R.layout.view_downtime, this)
        // Counts down one second per message until the delay reaches zero
        myhandler = Handler(Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg!!.what) {
                    100 -> {
                        delayTime--
                        if (delayTime <= 0) {
                            stop1()
                        } else {
                            start1(delayTime)
                        }
                    }
                }
                return true
            }
        })
    }

    fun startAnimation(delayTime: Int, call: CallBack?) {
        this.delayTime = delayTime
        this.call = call
        start1(delayTime)
    }

    interface CallBack {
        fun stop()
    }
}
