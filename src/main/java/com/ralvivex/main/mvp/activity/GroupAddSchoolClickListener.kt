/*
 * Click handler that marks the primary-school option by passing its TextView and the label "小学" to
 * the activity's selectLabelOf.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class GroupAddSchoolClickListener(val activity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tv_PrimarySchool: TextView = activity.findViewById(R.id.add_primary_school23)
        activity.selectLabelOf(tv_PrimarySchool, "小学")
    }
}
