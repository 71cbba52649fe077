package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

class GroupSquareLabelClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        activity.setLabel(activity.findViewById<TextView>(R.id.label8).text.toString())
        activity.showTips(activity.findViewById<TextView>(R.id.label8),8)
    }
}
