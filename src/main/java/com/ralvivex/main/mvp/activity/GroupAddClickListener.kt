/*
 * Forwards a click to GroupAddActivity.selectLabelOf, passing the activity, its add_family44 view
 * and an empty string.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R

internal class GroupAddClickListener(private val activity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        GroupAddActivity.selectLabelOf(activity, activity.findViewById(R.id.add_family44), "")
    }
}
