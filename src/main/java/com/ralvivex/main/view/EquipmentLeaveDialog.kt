/*
 * Self-removing overlay view: it inflates its layout into itself and wires two TextViews so that a
 * tap on either one detaches the view from its parent. Only the tuichu199 tap also forwards to a
 * listener supplied by the caller, and setLeaveCallback can replace that listener at any time.
 */
package com.ralvivex.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R

class EquipmentLeaveDialog : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor calls this, and passing null wires both buttons up front, so the overlay
     * can be closed even if no callback is ever set.
     */
    fun init() {
        View.inflate(context, R.layout.dialog_equipment_leave, this)
        setLeaveCallback(null)
    }

    fun setLeaveCallback(callback: OnClickListener?) {
        findViewById<TextView>(R.id.tuichu199).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // The view is removed before the callback runs, so the callback sees it already
                // detached; without a ViewGroup parent, removal is skipped.
                if (parent is ViewGroup) {
                    var v: ViewGroup = parent as ViewGroup
                    v.removeView(this@EquipmentLeaveDialog)
                }
                callback?.onClick(view)
            }
        })
        findViewById<TextView>(R.id.jixu199).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (parent is ViewGroup) {
                    var v: ViewGroup = parent as ViewGroup
                    v.removeView(this@EquipmentLeaveDialog)
                }
            }
        })
    }

}
