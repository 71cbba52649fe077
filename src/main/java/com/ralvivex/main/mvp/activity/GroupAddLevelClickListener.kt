/*
 * On tap, selects the add_level14 label with the text "Level 4" through
 * GroupAddActivity.selectLabelOf.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class GroupAddLevelClickListener(
    private val activity: GroupAddActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        GroupAddActivity.selectLabelOf(activity, activity.findViewById<TextView>(R.id.add_level14), "Level 4")
    }
}
