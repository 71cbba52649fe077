/*
 * Builds a confirmation panel from dialog_practice_leave as a plain view inside another layout.
 * The panel removes itself from its parent ViewGroup when either of its two buttons is clicked.
 * Only tuichu199 also forwards the click to a listener supplied by the caller.
 */
package com.ralvivex.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import kotlinx.android.synthetic.main.dialog_practice_leave.view.*

class PracticeLeaveDialog : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    fun init() {
        inflate(context, R.layout.dialog_practice_leave, this);
        // Binding with a null callback lets both buttons close the panel even if no callback is
        // ever set; a later call replaces both listeners.
        setLeaveCallback(null)
    }

    fun setLeaveCallback(callback: OnClickListener?) {
        tuichu199.setOnClickListener {
            if(parent is ViewGroup) {
                (parent as ViewGroup).removeView(this@PracticeLeaveDialog)
            }
            callback?.onClick(it)
        }
        jixu199.setOnClickListener {
            if(parent is ViewGroup) {
                (parent as ViewGroup).removeView(this@PracticeLeaveDialog)
            }
        }
    }
}
