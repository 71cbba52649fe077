/*
 * Handles a click on label4 of the group square by storing its text as category and selecting it
 * with index 4.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class Label4ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The clicked view v is not read here; label4 is looked up by its id instead.
        v.let {
            activity.category = activity.findViewById<TextView>(R.id.label4).text.toString()
            activity.selectLabel(activity.findViewById<TextView>(R.id.label4), 4)
        }
    }

}
