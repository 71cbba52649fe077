/*
 * A full-screen dialog for choosing a count with minus and plus buttons, which passes the count to
 * the listener on confirm. A type of 0 picks one pair of labels for the hint and the confirm
 * button, and any other value picks the other pair. Holding a button starts a worker thread that
 * posts a step message every 100 ms to myHandler, which changes count and the label on the
 * handler's thread. The touch listener starts and stops these threads through onTouchChange and
 * the shared isOnLongClick flag.
 */
package com.ralvivex.main.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.ralvivex.main.R
import kotlinx.android.synthetic.main.dialog_change_love.*

class ChangeLoveDialog(context : Activity, var most : Int, var type : Int, private var listener : OnExchangeLoveListener?) : Dialog(context) {

    // Starts at 1. A step down stops once the count equals 1 and a step up once it equals most,
    // because the checks test equality rather than order.
    var count = 1
    internal var plusThread: PlusThread? = null
    internal var miusThread: MiusThread? = null
    internal var a = 0
    internal var miusEnable: Boolean = false
    var isOnLongClick = false

    private fun hideSystemUI() {
        val decorView = window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    // Applies the same MATCH_PARENT size that onCreate sets and returns the dialog for chaining.
    fun fullSceen(style: Int): ChangeLoveDialog {
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        return this
    }


    private fun initView() {
        if (type == 0){
            hint155.text = "兑换爱心"
            sure137.text = "兑换"
        }else{
            hint155.text = "送爱心"
            sure137.text = "送爱心"
        }
    }

    // 1 increments the count, 2 decrements it
    internal var myHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> if (count != most) {
                    count++
                    love_sum137.text = count.toString() + "颗"
                }
                2 -> if (count != 1) {
                    count--
                    love_sum137.text = count.toString() + "颗"
                }
            }
        }
    }

    // The codes are MotionEvent actions: 0 is DOWN, 1 is UP, 2 is MOVE, 3 is CANCEL. Each DOWN
    // starts a new thread, and only the newest thread keeps stepping. UP or CANCEL clears the one
    // flag shared by both buttons, which ends whichever loop is running.
    private fun onTouchChange(tag: String, MotionEvent: Int) {
        if ("mius" == tag) {
            if (MotionEvent == 0) {
                // Replacing the field ends the old thread, whose loop needs miusThread to be
                // itself. Clearing plusThread ends any plus loop still running.
                miusThread = MiusThread()
                plusThread = null
                isOnLongClick = true
                miusThread!!.start()
            } else if (MotionEvent == 1 || MotionEvent == 3) {
                if (miusThread != null) {
                    isOnLongClick = false
                }
            } else if (MotionEvent == 2) {
                if (miusThread != null) {
                    isOnLongClick = true
                }
            }
        } else if ("plus" == tag) {
            if (MotionEvent == 0) {
                plusThread = PlusThread()
                miusThread = null
                isOnLongClick = true
                plusThread!!.start()
            } else if (MotionEvent == 1 || MotionEvent == 3) {
                if (plusThread != null) {
                    isOnLongClick = false
                }
            } else if (MotionEvent == 2) {
                if (plusThread != null) {
                    isOnLongClick = true
                }
            }
        }
    }


    // Decrements the count every 100 ms while the button is held
    internal inner class MiusThread : Thread() {
        override fun run() {
            // The flag is checked only after each send. A tap shorter than 100 ms therefore still
            // yields one step, and an UP that arrives mid-sleep lets one more step through.
            while (isOnLongClick && miusThread === this) {
                try {
                    sleep(100)
                    myHandler.sendEmptyMessage(2)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                super.run()
            }
        }
    }

    // Increments the count every 100 ms while the button is held
    internal inner class PlusThread : Thread() {
        override fun run() {
            // Same timing as the minus loop, so the first step comes 100 ms after DOWN.
            while (isOnLongClick && plusThread === this) {
                try {
                    sleep(100)
                    myHandler.sendEmptyMessage(1)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                super.run()
            }
        }
    }

    private fun setListener() {
        reduce.setOnClickListener {
            if (count != 1) {
                count--
                love_sum137.text = count.toString() + "颗"
            }
        }
        add.setOnClickListener {
            if (count != most) {
                count++
                love_sum137.text = count.toString() + "颗"
            }
        }

        cancel137.setOnClickListener {
            dismiss()
        }

        // Passes the count as it stands at this moment. With no listener, the dialog just closes.
        sure137.setOnClickListener { 
            listener?.onExchangeLove(count)
            dismiss()
        }

        // A single listener instance serves both buttons and takes the direction from the view id.
        val compentOnTouch = CompentOnTouch()
        add.setOnTouchListener(compentOnTouch)
        reduce.setOnTouchListener(compentOnTouch)
    }

    inner class CompentOnTouch : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (v.id) {
                // Pointer and other actions have values outside 0 to 3, so onTouchChange ignores
                // them.
                R.id.reduce -> onTouchChange("mius", event.action)
                R.id.add -> onTouchChange("plus", event.action)
            }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView. initView and setListener read
        // views that exist only after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_change_love)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        setTranslucentStatus()
        initView()
        setListener()
    }

    // From API 21 the content is laid out under a transparent status bar. Older versions get the
    // translucent status flag instead.
    private fun setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            val decorView = window!!.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
    // Receives the count shown when the confirm button is pressed.
    interface OnExchangeLoveListener{
        fun onExchangeLove(count : Int)
    }
}
