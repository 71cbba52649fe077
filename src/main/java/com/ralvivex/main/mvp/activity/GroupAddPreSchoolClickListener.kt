/*
 * On click, finds the add_pre_school21 label and passes it to the activity's selectLabelOf with
 * the fixed pre-school label text.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class GroupAddPreSchoolClickListener(private val groupAddActivity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val add_pre_school = groupAddActivity.findViewById<TextView>(R.id.add_pre_school21)
        groupAddActivity.selectLabelOf(add_pre_school, "学前")
    }
}
