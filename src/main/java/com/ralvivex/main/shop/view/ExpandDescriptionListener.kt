/*
 * Expands the book description on the detail screen. It lifts the single-line limit, shows the
 * extra description and tags, swaps the shrink bar for the expand bar, and sets isLoading to true,
 * which CollapseDescriptionListener resets.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * ExpandDescriptionListener.kt - Click listener to expand book description
 */
internal class ExpandDescriptionListener(private val activity: BookDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        
        activity.findViewById<TextView>(R.id.tv_description).setSingleLine(false)
        // The line limit is set to Int.MAX_VALUE so that no line cap remains once single-line mode
        // is off.
        activity.findViewById<TextView>(R.id.tv_description).maxLines = Int.MAX_VALUE
        // The extra description is shown only when it has text, so an empty view stays hidden.
        if (activity.findViewById<TextView>(R.id.tv_gone_description).text.isNotEmpty()) {
            activity.findViewById<TextView>(R.id.tv_gone_description).visibility = View.VISIBLE
        }
        activity.isLoading = true
        activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(R.id.rl_shrink).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.rl_expand).visibility = View.VISIBLE
    }
}
