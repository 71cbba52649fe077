/*
 * On a click, passes the add_character_habits41 text view of the given GroupAddActivity to its
 * selectLabel, with an empty string.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class ClickListenerForAddHabits(private val activity:GroupAddActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.selectLabel(activity.findViewById<TextView>(R.id.add_character_habits41), "")
    }
}
