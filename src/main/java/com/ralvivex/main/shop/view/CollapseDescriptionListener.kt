/*
 * Collapses the book description on the detail screen. It undoes each visibility change made by
 * ExpandDescriptionListener and sets the activity's isLoading flag back to false.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * CollapseDescriptionListener.kt - Click listener to collapse book description
 */
internal class CollapseDescriptionListener(private val activity: BookDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rapid repeat clicks are ignored, so a double tap cannot collapse and re-expand in one
        // go.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        
        activity.findViewById<TextView>(R.id.tv_description).setSingleLine(true)
        activity.findViewById<TextView>(R.id.tv_gone_description).visibility = View.GONE
        // ExpandDescriptionListener sets this flag to true, so the flag tracks whether the
        // description is expanded.
        activity.isLoading = false
        activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.rl_shrink).visibility = View.VISIBLE
        activity.findViewById<RelativeLayout>(R.id.rl_expand).visibility = View.GONE
    }
}
