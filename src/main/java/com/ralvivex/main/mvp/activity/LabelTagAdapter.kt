/*
 * Supplies the views for a flow layout of search labels. Each item is inflated from
 * flow_search_item, labelled with the label name from its fragment, and given a
 * SearchBookClickListener that receives this adapter and the item.
 */
package com.ralvivex.main.mvp.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.ralvivex.main.R
import com.zhy.view.flowlayout.FlowLayout
import app.graphql.GetLabelListQuery

internal class LabelTagAdapter(val host: SearchTagCallback,
                          private val callback: GetLabelListQuery.GetLabelListData?, list: MutableList<GetLabelListQuery.LabelListItem>?)
            : com.zhy.view.flowlayout.TagAdapter<GetLabelListQuery.LabelListItem>(list) {

        override fun getView(parent: FlowLayout, position: Int, labelListItem: GetLabelListQuery.LabelListItem?): View {
            val inflater = LayoutInflater.from(host.activity)
            // Inflating with a null parent means layout params from the XML root are not applied.
            val view = inflater.inflate(R.layout.flow_search_item, null)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            tvName.text = labelListItem?.fragments()?.labelListModel()?.labelName()
            tvName.setOnClickListener(SearchBookClickListener(this, labelListItem))
            return view
        }
    }
