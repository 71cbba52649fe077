/*
 * Click listener for GroupAddActivity that passes the add_junior_school24 text view and a fixed
 * label string to selectLabel.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class JuniorSchoolClickListener internal constructor(private val activity: GroupAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        activity.selectLabel(activity.findViewById<TextView>(R.id.add_junior_school24), "初中")
    }
}
