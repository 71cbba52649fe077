/*
 * Resets DiskSearchActivity's search box: shows yellow_back121, hides the clear control
 * rl_search_clear121 and empties et_search129.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.ralvivex.main.R

internal class ClearSearchListener(private val activity: DiskSearchActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.findViewById<RelativeLayout>(R.id.yellow_back121).setVisibility(View.VISIBLE)
        activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).setVisibility(View.GONE)

        activity.findViewById<EditText>(R.id.et_search129).setText("")
    }
}
