/*
 * A click sets the activity's category to label11's current text, then calls selectLabel with that
 * view and 11.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class LabelClickListener(internal val activity: GroupSquareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.category = activity.findViewById<TextView>(R.id.label11).text.toString()
        activity.selectLabel(activity.findViewById(R.id.label11), 11)
    }
}
