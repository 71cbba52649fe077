/*
 * Gives the flow layout one inflated tag view per string in datas and shows the string in tv_name.
 */
package com.ralvivex.main.mvp.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ReadReportTagAdapter(private val activity: ReadReportActivity, private val tags: List<String>, datas: List<String>) : TagAdapter<String>(datas) {
    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        val inflater = LayoutInflater.from(activity)
        // The view is inflated with a null parent, so the root's XML layout params are not
        // applied, and FlowLayout attaches the view itself.
        val view = inflater.inflate(R.layout.flow_item_currency_history, null)
        val tv = view.findViewById<TextView>(R.id.tv_name)
        tv.text = s
        return view
    }
}
