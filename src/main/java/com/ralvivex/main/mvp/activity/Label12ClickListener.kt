package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

class Label12ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The label's text is stored before selectLabel runs with the same view and 12.
        activity.category = activity.findViewById<TextView>(R.id.label12).text.toString()
        activity.selectLabel(activity.findViewById<TextView>(R.id.label12), 12)
    }
}
