/*
 * ConstraintLayout that shows itself and hides again two seconds later, driven by messages on a
 * main-thread Handler: what 300 sets VISIBLE and what 0 sets GONE.
 */
package com.jalmetro.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class ToaskLayout  : ConstraintLayout{
    var myhandler: Handler? = Handler(
        Looper.getMainLooper(),
        object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when {
                    msg.what == 300 -> {
                        setVisibility(View.VISIBLE);
                    }
                    msg.what == 0 -> {
                        setVisibility(View.GONE);
                    }
                }
                return true
            }
        })

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun hide() {
        // Cancels the pending delayed hide and queues an immediate one.
        myhandler?.removeMessages(0)
        myhandler?.sendEmptyMessage(0)
    }

    fun show() {
        // Queued, not applied at once, so the view becomes visible on a later pass of the main
        // looper.
        myhandler?.sendEmptyMessage(300)
        // Dropping the pending hide first means repeated show calls restart the 2000 ms timer.
        myhandler?.removeMessages(0)
        myhandler?.sendEmptyMessageDelayed(0, 2000)
    }


}
