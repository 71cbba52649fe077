/*
 * Supplies tag views to a FlowLayout. For each string in datas, getView inflates
 * flow_item_currency_history and writes the string into its tv_name text view.
 */
package com.ralvivex.main.shop.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CurrencyTagAdapter internal constructor(private val activity: BookDetailActivity, private val items: List<*>?, datas: List<String>?) :
    TagAdapter<String>(datas) {
    @SuppressLint("InflateParams")
    override fun getView(parent: FlowLayout, position: Int, item: String): View {
        // Inflating with a null parent is why InflateParams is suppressed; the caller adds the
        // returned view to the layout.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.flow_item_currency_history, null)
        val textView = inflate.findViewById<TextView>(R.id.tv_name)
        textView.text = item
        return inflate
    }
}
