/*
 * Handles a click on the group square's label10: stores that label's text as the activity's
 * category, then calls selectLabel with label10 and index 10.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class Label10ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {

    override fun onClick(it: View) {
        activity.category = activity.findViewById<TextView>(R.id.label10).text.toString()
        activity.selectLabel(activity.findViewById<TextView>(R.id.label10), 10)
    }

}
