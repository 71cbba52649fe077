/*
 * Click handler for GroupAddActivity that selects the festival label view, passing it and its
 * fixed label text to selectLabelOf.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

class FestivalClickListener(val activity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = activity.findViewById<TextView>(R.id.add_festival45)
        activity.selectLabelOf(textView, "节庆人文")
    }
}
