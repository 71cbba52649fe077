package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.graphql.GetLabelListQuery.LabelListItem
import com.ralvivex.main.R

internal class SearchBookClickListener(private val outer: TagAdapter, private val book: LabelListItem?) : View.OnClickListener {

    override fun onClick(it: View) {
        SearchGroupBookActivity.setKeyword(outer.host.activity, book?.fragments?.labelListModel?.labelName.toString())
        SearchGroupBookActivity.setLastKeyword(outer.host.activity, book?.fragments?.labelListModel?.labelName.toString())
        SearchGroupBookActivity.setPageIndex(outer.host.activity, 1)
        outer.host.activity.findViewById<EditText>(R.id.et_search121).setText(SearchGroupBookActivity.getKeyword(outer.host.activity))
        outer.host.activity.findViewById<EditText>(R.id.et_search121).setSelection(SearchGroupBookActivity.getKeyword(outer.host.activity).length)
        outer.host.activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.VISIBLE
        outer.host.activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
        outer.host.activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
        outer.host.activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
        SearchGroupBookActivity.loadBooks(outer.host.activity, false, "", SearchGroupBookActivity.getKeyword(outer.host.activity))
        com.blankj.utilcode.util.n.b(outer.host.activity)
    }

}
