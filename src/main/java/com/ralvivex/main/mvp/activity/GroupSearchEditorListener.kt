/*
 * Starts a group search when the keyboard's search action is pressed with a non-empty keyword, and
 * switches the header into its searching state. An empty keyword shows an error instead.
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

internal class GroupSearchEditorListener(private val activity: GroupSearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) : Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is stored on the activity before the check, so even an empty entry
            // overwrites the previous keyword.
            activity.keyword = activity.findViewById<EditText>(R.id.et_search121).text.toString()
            return if (!activity.keyword.isNullOrEmpty()){
                // Every new search starts again from the first page.
                activity.pageIndex = 1

                activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
                activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
                activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
                activity.searchGroups(false, activity.keyword, "")


                true
            } else {
                GroupSearchActivity.showSearchError(activity, "搜索内容不能为空")
                true
            }

        }
        // Every editor action, search or not, is reported as consumed.
        return true
    }

}
