package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

/**
 * 描述：标签点击
 */
class GroupSquareLabelClickListener3(
    private val activity: GroupSquareActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val label = activity.findViewById<TextView>(R.id.label3)
        // The editor is filled with label3's current text before the popup opens; index 3 goes
        // with label3.
        GroupSquareActivity.showLabelEditor(activity, label.text.toString())
        GroupSquareActivity.showPopupAt(activity, activity.findViewById<TextView>(R.id.label3), 3)
    }
}
