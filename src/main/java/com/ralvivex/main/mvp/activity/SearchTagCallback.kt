/*
 * When the label list arrives, shows tag_title and gives tagFlowLayout121 a LabelTagAdapter built
 * from this callback, the response and its label list. A failure does nothing, so the title's
 * visibility and the layout's adapter stay as they were.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import app.graphql.GetLabelListQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.zhy.view.flowlayout.TagFlowLayout

class SearchTagCallback internal constructor(internal val activity: SearchGroupBookActivity) : ApolloSubscriber<GetLabelListQuery.GetLabelListData>() {
    override fun OnSuccess(response: GetLabelListQuery.GetLabelListData) {
        activity.findViewById<TextView>(R.id.tag_title).visibility = View.VISIBLE
        val tagAdapter = LabelTagAdapter(this, response, response.labelList())
        activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout121).adapter = tagAdapter
    }

    override fun onFail(e: Exception) {
    }
}
