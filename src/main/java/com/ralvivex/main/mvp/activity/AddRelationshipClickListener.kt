/*
 * On click, asks the GroupAddActivity to select its add_relationship43 text view, passing the
 * label text 人际关系.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class AddRelationshipClickListener(private val activity: GroupAddActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.selectLabel(activity.findViewById<TextView>(R.id.add_relationship43), "人际关系")
    }
}
