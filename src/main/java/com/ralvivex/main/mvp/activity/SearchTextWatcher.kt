/*
 * Watches the search box text and switches DiskSearchActivity between its empty-query layout and
 * its typing layout. Only afterTextChanged does anything; the other two callbacks are empty.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.view.slidingTab.SlidingTabLayout

class SearchTextWatcher(private val activity: DiskSearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Empty text shows yellow_back121, resets the text and colour of tv_cancel121, and hides
        // the tab strip and pager with INVISIBLE, so they keep their layout space.
        if (s.isEmpty()) {
            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_cancel121).text = "搜索"
            activity.findViewById<TextView>(R.id.tv_cancel121)
                .setTextColor(Color.parseColor("#6F5FA8"))
            activity.findViewById<SlidingTabLayout>(R.id.tabLayout125).visibility = View.INVISIBLE
            activity.findViewById<ViewPager>(R.id.viewPager125).visibility = View.INVISIBLE
        } else {
            // Non-empty text only shows rl_search_clear121; the views changed by the empty branch
            // are left as they are.
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
        }
    }

}
