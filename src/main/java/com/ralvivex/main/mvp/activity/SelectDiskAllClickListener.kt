/*
 * Selects the "all" filter. It sets statePos to 1 first, then calls selectFilter with the all143
 * view and its label.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R

internal class SelectDiskAllClickListener(
    private val activity: SelectDiskLevelActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.statePos = 1
        activity.selectFilter(activity.findViewById<TextView>(R.id.all143), "全部")
    }
}
