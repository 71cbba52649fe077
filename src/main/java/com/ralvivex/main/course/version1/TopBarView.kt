/*
 * Top bar inflated from view_course_topbar that shows a course title, a phone or pad title icon, a
 * signal icon and two line buttons, forwarding clicks to a ClickListener. One Handler carries two
 * kinds of message: what 0 swaps the signal icon to the level in arg1, and what 300 hides the bar
 * through a weak reference. setNetStatus collects speed samples and posts what 0 at most once per
 * five-second window. show and delayHide schedule or cancel the 300 auto-hide. On detach the
 * handler and callback are dropped, after which no further messages are posted.
 */
package com.ralvivex.main.course.version1

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import java.lang.ref.WeakReference

class TopBarView : ConstraintLayout {


    private var myhandler : Handler?=Handler(object :Handler.Callback{
        override fun handleMessage(msg: Message): Boolean {
            when(msg.what){
                0->{
                    // Levels 0 and 1 share the course_xinhao1 image. Any other value maps to 0 and
                    // leaves the icon unchanged.
                    val   xinhaoldID = when(msg.arg1){
                        0->R.drawable.course_xinhao1
                        1->R.drawable.course_xinhao1
                        2->R.drawable.course_xinhao2
                        3->R.drawable.course_xinhao3
                        4->R.drawable.course_xinhao4
                        else-> 0
                    }
                    if(xinhaoldID != 0 ){
                        findViewById<ImageView>(R.id.xinhao197).setImageResource(xinhaoldID)
                    }
                }
                // weak is declared after the handler but is only read here, when a message is
                // handled, by which time it is set.
                300->{
                    weak.get()?.hide()
                }
            }
            return true
        }
    })
    val weak = WeakReference(this)

    /**
     * Last level sent to the handler. Starting at -1 means any level from 0 up differs from it and
     * is sent.
     */
    var xinhao = -1
    var  callback : ClickListener?=null
    var statusList = arrayListOf<Int>()
    /**
     * Start of the current sampling window in ms. Starting at 0 makes the first setNetStatus call
     * close an empty window at once.
     */
    var time = 0L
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

    private fun init(){
        View.inflate(context, R.layout.view_course_topbar, this)
        findViewById<ImageView>(R.id.phone197).setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                callback?.titleClick()
            }
        })
        findViewById<ImageView>(R.id.pad197).setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                callback?.titleClick()
            }
        })

        findViewById<ImageView>(R.id.linefirst197)?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                callback?.line1()
            }
        })
        findViewById<ImageView>(R.id.linesecond197)?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                callback?.line2()
            }
        })


    }

    /**
     * Removing first makes repeated calls restart the three-second countdown rather than queue
     * several hides.
     */
    fun delayHide() {
        if(myhandler!=null){
            myhandler?.removeMessages(300)
            myhandler?.sendEmptyMessageDelayed( 300  , 3000)

        }
    }

    fun hide(){
        setVisibility(View.GONE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * After this, myhandler is null, so delayHide, show and setNetStatus no longer post or remove
     * messages.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(myhandler!=null){
            myhandler?.removeMessages(300)
        }
        myhandler = null
        callback = null
    }

    /**
     * Samples arriving within 5 s of time are queued. The first call after that takes the smallest
     * queued level, posts it only if it differs from xinhao, and clears the queue. For samples 3,
     * 1, 4 the sorted head is 1, so arg1 is 1.
     */
    fun setNetStatus( speedLevel : Int) {
        if (System.currentTimeMillis() - time > 5000) {
            if (statusList.isNotEmpty()) {
                statusList.sort()
                val temp :Int = statusList.get(0)
                if (xinhao != temp) {
                    val message : Message = Message.obtain()
                    message.what = 0
                    message.arg1 = temp
                    myhandler?.sendMessage(message)
                    xinhao = temp
                }
                statusList.clear()
            }
            time = System.currentTimeMillis()
        } else {
            statusList.add(speedLevel)
        }
    }

    fun setTitle( title : String , time : String ){
        var titleview = findViewById<TextView>(R.id.titile197)
        titleview.setText(title+"(已开课"+time+")")
    }

    /**
     * Phone mode shows the phone icon and hides the bar after 3 s. Pad mode cancels any pending
     * hide, so the bar stays up.
     */
    fun show( isphone : Boolean = true){
        setVisibility(View.VISIBLE)
        if( isphone ){
            findViewById<ImageView>(R.id.phone197).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.pad197).setVisibility(View.GONE)
            delayHide()
        }else{
            myhandler?.removeMessages(300)
            findViewById<ImageView>(R.id.phone197).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.pad197).setVisibility(View.VISIBLE)
        }

    }


    public interface ClickListener{
        fun titleClick()
        fun line1()
        fun line2()
    }


}
