/*
 * Keeps the group book search header in step with the field's text: emptying the field brings back
 * the idle look, with the tag cloud shown, the result list hidden and the right button reading 搜索
 * in the accent colour again.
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
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 搜索上方输入框不为空是显示清空按钮 && 逻辑
 */
class SearchGroupBookTextWatcher(private val activity: SearchGroupBookActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_cancel121).text = "搜索"
            activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#6F5FA8"))
            activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout121).visibility = View.VISIBLE
            activity.findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout121).visibility = View.GONE

        } else {
            // Non-empty text only reveals the clear button; the results and header stay as the
            // search key left them, and the empty branch never hides the clear button.
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
        }
    }
}
