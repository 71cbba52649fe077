/*
 * Marks the animal-encyclopedia label view as the selected group label through
 * GroupAddActivity.selectLabelOf.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class GroupAddAnimalClickListener(private val activity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val tv = activity.findViewById<View>(R.id.add_animal410) as TextView
        GroupAddActivity.selectLabelOf(activity, tv, "动物百科")
    }
}
