/*
 * Handles a click on label6: its text becomes the category, then selectLabel gets label6 and index
 * 6.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class Label6ClickListener(private val activity: GroupSquareActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.category = activity.findViewById<TextView>(R.id.label6).text.toString()
        // The type argument of findViewById is left out here and inferred from selectLabel's
        // parameter type.
        activity.selectLabel(activity.findViewById(R.id.label6), 6)
    }
}
