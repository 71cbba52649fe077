/*
 * On click, finds the add_kindergarten22 label and passes it to the activity's selectLabelOf
 * together with the fixed kindergarten label text.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class GroupAddKindergartenClickListener(private val groupAddActivity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val add_kindergarten = groupAddActivity.findViewById<TextView>(R.id.add_kindergarten22)
        groupAddActivity.selectLabelOf(add_kindergarten, "幼儿园")
    }
}
