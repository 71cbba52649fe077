package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class Label2ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {

    /**
     * Stores the text of label2 as the current label, then marks label2 as selected with index 2.
     */
    override fun onClick(view: View?) {
        activity.category = activity.findViewById<TextView>(R.id.label2).text.toString()
        activity.selectLabel(activity.findViewById<TextView>(R.id.label2), 2)
    }
}
