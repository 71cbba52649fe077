/*
 * A click marks the add_level12 text view as the chosen label "Level 2" through
 * GroupAddActivity.selectLabelOf; the clicked view itself is ignored.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class GroupAddLevel2ClickListener(private val activity: GroupAddActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        val tv: TextView = activity.findViewById(R.id.add_level12)
        GroupAddActivity.selectLabelOf(activity,tv,"Level 2")
    }
}
