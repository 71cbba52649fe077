package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

/**
 * 描述：标签点击
 */
class Label3ClickListener(
    private val activity: GroupSquareActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val label = activity.findViewById<TextView>(R.id.label3)
        // The editor is filled with label3's current text before the popup opens; index 3 goes
        // with label3.
        activity.category = label.text.toString()
        activity.selectLabel(activity.findViewById<TextView>(R.id.label3), 3)
    }
}
