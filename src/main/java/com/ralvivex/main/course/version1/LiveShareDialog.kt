/*
 * An inline share sheet that inflates its layout into itself and closes by detaching from its
 * parent. It has four actions: share to friends, share to circle, save and cancel. Every action
 * removes the view first, and all but cancel then forward the click to an optional listener. init
 * installs null listeners so every button dismisses the sheet before any setter is called. Calling
 * a setter again replaces that button's click handler.
 */
package com.ralvivex.main.course.version1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R

class LiveShareDialog : ConstraintLayout {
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
        View.inflate(context, R.layout.dialog_course_share,this)
        setShareFriendsCallback(null)
        setShareCircleCallback(null)
        setSaveCallback(null)
        setCancelCallback(null)
    }

    fun setCancelCallback(listener: View.OnClickListener?){
        val exitBtn = findViewById<TextView>(R.id.tuichu199)
        exitBtn.setOnClickListener{
            // Cancel only detaches the sheet and passes no click onward.
            if(parent is ViewGroup){
                (parent as ViewGroup).removeView(this@LiveShareDialog)
            }
        }
    }

    fun setSaveCallback(callback: View.OnClickListener?){
        val btn = findViewById<RelativeLayout>(R.id.savebotton)
        btn.setOnClickListener{
            if(parent is ViewGroup){
                (parent as ViewGroup).removeView(this@LiveShareDialog)
            }
            // The listener receives the save button, found again by id, after the sheet has
            // already been detached.
            callback?.onClick(findViewById<RelativeLayout>(R.id.savebotton))
        }
    }

    fun setShareCircleCallback(callback: View.OnClickListener?){
        val btn = findViewById<RelativeLayout>(R.id.shareCircle)
        btn.setOnClickListener{
            if(parent is ViewGroup){
                (parent as ViewGroup).removeView(this@LiveShareDialog)
            }
            // The listener receives the circle button after the sheet has been removed from its
            // parent.
            callback?.onClick(findViewById<RelativeLayout>(R.id.shareCircle))
        }
    }

    fun setShareFriendsCallback(callback: View.OnClickListener?){
        val btn = findViewById<RelativeLayout>(R.id.shareFriend)
        btn.setOnClickListener{
            if(parent is ViewGroup){
                (parent as ViewGroup).removeView(this@LiveShareDialog)
            }
            // The listener receives the friend button after the sheet has been removed from its
            // parent.
            callback?.onClick(findViewById<RelativeLayout>(R.id.shareFriend))
        }
    }
}
