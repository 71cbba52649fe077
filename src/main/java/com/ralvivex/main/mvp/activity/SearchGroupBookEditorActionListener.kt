/*
 * Search key of the group book search field starts a new search: the typed text becomes the
 * keyword, paging restarts at page one, lastKeyword is cleared, and the header switches to its
 * searching look (clear button shown, right button reading 取消 in grey) before the books load.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R

internal class SearchGroupBookEditorActionListener(private val activity: SearchGroupBookActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否为搜索键
            activity.keyword = activity.findViewById<EditText>(R.id.et_search121).text.toString()
            activity.pageIndex = 1
            activity.lastKeyword = ""
            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
            activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
            activity.loadBooks(false, activity.keyword, "")
        }
        // Returns true for every action, search or not, so the editor treats each action as
        // handled.
        return true
    }


}
