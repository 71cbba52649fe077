/*
 * Clicking passes the add_childrens_english31 text view together with a fixed label string to
 * GroupAddActivity.selectLabel.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class ChildrenEnglishClickListener(private val activity: GroupAddActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.selectLabel(activity.findViewById<TextView>(R.id.add_childrens_english31), "少儿英语")
    }

}
