/*
 * Watches the search box and switches the header between its idle and typing states. Emptying the
 * box restores the idle layout: the yellow back area shows, the button reads search in purple, and
 * the tab bar and pager become INVISIBLE, so they keep their layout space. Any non-empty text only
 * shows the clear button. The other views keep whatever state the search action left.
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

class HomeSearchTextWatcher(private val homeSearchActivity: HomeSearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Clearing the text does not hide rl_search_clear121. It stays in whatever state earlier
        // text or the search action set.
        if (s.length == 0) {
            homeSearchActivity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.VISIBLE
            homeSearchActivity.findViewById<TextView>(R.id.tv_cancel121).setText("搜索")
            homeSearchActivity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#6F5FA8"))
            homeSearchActivity.findViewById<SlidingTabLayout>(R.id.tabLayout125).visibility = View.INVISIBLE
            homeSearchActivity.findViewById<ViewPager>(R.id.viewPager125).visibility = View.INVISIBLE
        } else {
            homeSearchActivity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
        }
    }

    /**
     * Only afterTextChanged reacts. The other two callbacks are required by TextWatcher and do
     * nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
