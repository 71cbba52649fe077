/*
 * Handles taps on the search screen's right-hand button, whose label decides between closing the
 * screen and starting a search.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.ralvivex.main.R

/**
 * The group search's right button: "取消" closes the screen; otherwise it searches the typed text
 * from page 1 and turns into "取消".
 */
class GroupSearchCancelListener(private val activity: GroupSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The button's current text is the only state that tells the two modes apart.
        if (activity.findViewById<TextView>(R.id.tv_cancel121).text == "取消") {
            KeyboardUtils.hideSoftInput(activity)
            activity.finish()
        } else {
            // The keyword is stored on the activity so that a later pull to refresh reuses it.
            activity.keyword = activity.findViewById<EditText>(R.id.et_search121).text.toString()
            activity.pageIndex = 1
            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE
            // Once the label is 取消, the next tap closes the screen instead of searching again.
            activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
            activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
            activity.searchGroups(false, activity.keyword, "")
            KeyboardUtils.hideSoftInput(activity)
        }
    }
}
