/*
 * Any click selects the one fixed label text with the add_natural48 view, whichever view was
 * clicked.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

class CategoryClickListener(private val activity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.selectLabel(activity.findViewById<TextView>(R.id.add_natural48), "自然科普")
    }
}
