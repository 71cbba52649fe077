/*
 * Handles the search row's right-hand button, whose label also acts as a mode switch. When it
 * reads 取消, the keyboard is hidden and the activity finishes; otherwise a fresh search runs. The
 * search path changes the label to a grey 取消, so the next tap closes the screen.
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
 * 描述：点击
 */
class SearchGroupBookClickListener(
    private val activity: SearchGroupBookActivity
): View.OnClickListener {
    override fun onClick(v: View?) {

            if (activity.findViewById<TextView>(R.id.tv_cancel121).text == "取消") {
                KeyboardUtils.hideSoftInput(activity)
                activity.finish()
            } else {
                // The page index is reset to 1 and lastKeyword is cleared before loading. This
                // makes loadBooks start a new first page instead of appending (isLoadMore is
                // false), with the typed text as desc and empty tags.
                activity.keyword = activity.findViewById<EditText>(R.id.et_search121).text.toString()
                activity.pageIndex = 1
                activity.lastKeyword = ""
                // While results are shown, yellow_back121 is hidden and the clear button is made
                // visible.
                activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
                activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
                activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
                activity.loadBooks(
                    isLoadMore = false,
                    tags = "",
                    desc = activity.keyword
                )
                KeyboardUtils.hideSoftInput(activity)

        }
    }
}
