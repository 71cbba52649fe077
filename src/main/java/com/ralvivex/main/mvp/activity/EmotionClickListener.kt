/*
 * Handles a click by asking the owning GroupAddActivity to select the emotion label view together
 * with its fixed label text.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

class EmotionClickListener (private val activity: GroupAddActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.selectLabel(activity.findViewById<TextView>(R.id.add_emotional42), "情绪管理")
    }
}
