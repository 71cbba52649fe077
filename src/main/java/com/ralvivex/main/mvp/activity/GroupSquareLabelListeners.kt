package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

/** Label 5: its text becomes the label the square is filtered by. */
internal class Label5ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.category = activity.findViewById<TextView>(R.id.label5).text.toString()
        activity.selectLabel(activity.findViewById(R.id.label5), 5)
    }
}

/** Label 7: its text becomes the label the square is filtered by. */
internal class Label7ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.category = activity.findViewById<TextView>(R.id.label7).text.toString()
        activity.selectLabel(activity.findViewById(R.id.label7), 7)
    }
}
