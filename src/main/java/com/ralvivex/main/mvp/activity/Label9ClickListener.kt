/*
 * Handles a click on label9 of the group square: copies the label's text into category, then calls
 * selectLabel with label9 and index 9.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class Label9ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.category = activity.findViewById<TextView>(R.id.label9).text.toString()
        activity.selectLabel(activity.findViewById<TextView>(R.id.label9),9)
    }

}
