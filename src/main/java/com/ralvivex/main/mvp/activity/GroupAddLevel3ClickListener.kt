/*
 * A click marks the add_level13 text view as the chosen label "Level 3" through
 * GroupAddActivity.selectLabelOf; the clicked view itself is ignored.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class GroupAddLevel3ClickListener(private val activity: GroupAddActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        val tv: TextView = activity.findViewById(R.id.add_level13)
        GroupAddActivity.selectLabelOf(activity,tv,"Level 3")
    }
}
