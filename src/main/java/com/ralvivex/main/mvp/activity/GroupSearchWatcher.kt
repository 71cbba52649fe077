/*
 * Watches the search box in GroupSearchActivity and updates the surrounding views only after each
 * edit; the before-change and on-change callbacks do nothing.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.view.MySmartRefreshLayout

class GroupSearchWatcher(private val activity: GroupSearchActivity) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // Empty text puts the screen back in its idle state: the back area is shown, the action
        // text returns to the search label in a fixed colour, and the refresh layout holding
        // results is hidden.
        if (editable.length == 0) {
            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility =
                View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_cancel121).text =
                "搜索"
            activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(
                Color.parseColor(
                    "#6F5FA8"
                )
            )
            activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout130).visibility =
                View.GONE
        } else {
            // Non-empty text shows the clear button, and the empty branch above leaves that
            // button's visibility unchanged.
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility =
                View.VISIBLE
        }
    }

}
