/*
 * Click handler that passes the add_growth46 label view and an empty string to
 * GroupAddActivity.selectLabelOf.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class GroupAddGrowthLabelClickListener(private val activity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        GroupAddActivity.selectLabelOf(activity, activity.findViewById<TextView>(R.id.add_growth46), "")
    }

}
