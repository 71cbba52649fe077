/*
 * An inline leave prompt that inflates its layout into itself and is dismissed by detaching it
 * from its parent rather than through a window. Both buttons first remove the view and then call
 * an optional listener. init wires null listeners, so the buttons still dismiss the prompt before
 * setLeaveCallback is called, and each later call replaces both listeners.
 */
package com.ralvivex.main.course.version1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R

class LiveLeaveDialog : ConstraintLayout {
    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    fun init(){
        View.inflate(context, R.layout.dialog_course_liveleave,this)
        setLeaveCallback(null,null)
    }

    fun setLeaveCallback(exitCallback:View.OnClickListener?,continueCallback: View.OnClickListener?){
        val exitBtn = findViewById<TextView>(R.id.tuichu199)
        exitBtn.setOnClickListener{
            // If the view has no ViewGroup parent, removal is skipped but the listener still runs.
            if(parent is ViewGroup){
                (parent as ViewGroup).removeView(this@LiveLeaveDialog)
            }
            // The listener runs after removal and receives the clicked exit button.
            exitCallback?.onClick(it)
        }
        val continueBtn = findViewById<TextView>(R.id.jixu199)
        continueBtn.setOnClickListener {
            if(parent is ViewGroup){
                (parent as ViewGroup).removeView(this@LiveLeaveDialog)
            }
            continueCallback?.onClick(it)
        }
    }
}
