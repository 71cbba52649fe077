/*
 * Measures a hidden description TextView once it has been laid out, to decide whether the expand
 * and shrink controls are shown. The listener removes itself on its first call, so the check runs
 * only once.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.zhy.view.flowlayout.TagFlowLayout

class DescriptionLayoutListener(private val mObserver: ViewTreeObserver, private val mActivity: BookInfoCallback) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (mObserver.isAlive) {
            // The listener is removed before any work so later layout passes do not run it again.
            // The isAlive check is needed because a dead ViewTreeObserver throws when it is used.
            mObserver.removeOnGlobalLayoutListener(this)
        }
        val lineCount = mActivity.activity.findViewById<TextView>(R.id.tv_description_hidden).lineCount
        mActivity.activity.findViewById<TextView>(R.id.tv_description_hidden).visibility = View.GONE
        // A one-line description, for example lineCount 1, hides the tags and the expand control
        // and makes the shrink control invisible while it keeps its space.
        if (lineCount < 2) {
            mActivity.activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).visibility = View.GONE
            mActivity.activity.findViewById<RelativeLayout>(R.id.rl_shrink).visibility = View.INVISIBLE
            mActivity.activity.findViewById<RelativeLayout>(R.id.rl_expand).visibility = View.GONE
        } else {
            mActivity.activity.findViewById<RelativeLayout>(R.id.rl_shrink).visibility = View.VISIBLE
        }
    }

}
