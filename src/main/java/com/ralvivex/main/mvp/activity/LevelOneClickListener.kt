/*
 * Click handler that passes the add_level11 text view and the label "Level 1" to
 * GroupAddActivity.selectLabel.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class LevelOneClickListener(private val activity: GroupAddActivity): View.OnClickListener {

    override fun onClick(view: View) {
        activity.selectLabel(activity.findViewById<TextView>(R.id.add_level11),
            "Level 1")
    }

}
