/*
 * On click, selects the fixed label "想象冒险" through selectLabelOf, using the add_imagine47 text
 * view.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class GroupAddTagClickListener(private val activity: GroupAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        GroupAddActivity.selectLabelOf(activity, activity.findViewById<TextView>(R.id.add_imagine47), "想象冒险")
    }
}
