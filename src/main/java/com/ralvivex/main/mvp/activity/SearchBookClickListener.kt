/*
 * Runs a search when a label tag is tapped. It copies the label name into the activity's keyword
 * and lastKeyword, restarts paging, fills the search box and switches the search bar to its active
 * look. It then loads books for that keyword and hides the keyboard.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.graphql.GetLabelListQuery.LabelListItem
import com.ralvivex.main.R

internal class SearchBookClickListener(private val outer: LabelTagAdapter, private val book: LabelListItem?) : View.OnClickListener {

    override fun onClick(it: View) {
        outer.host.activity.keyword = book?.fragments?.labelListModel?.labelName.toString()
        outer.host.activity.lastKeyword = book?.fragments?.labelListModel?.labelName.toString()
        // Paging restarts at 1 so that results for an earlier keyword are not continued.
        outer.host.activity.pageIndex = 1
        outer.host.activity.findViewById<EditText>(R.id.et_search121).setText(outer.host.activity.keyword)
        // Puts the cursor after the last character, using the keyword that was just set.
        outer.host.activity.findViewById<EditText>(R.id.et_search121).setSelection(outer.host.activity.keyword.length)
        outer.host.activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.VISIBLE
        outer.host.activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
        outer.host.activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
        outer.host.activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
        outer.host.activity.loadBooks(false, "", outer.host.activity.keyword)
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(outer.host.activity)
    }

}
