/*
 * Runs a search when the keyboard's search action fires in the search box. It copies the box text
 * into the activity's keyword and switches the header to its results state: the yellow back area
 * is hidden, cancel text shows in grey, and the clear button, tab bar and pager become visible. It
 * then asks both fragments held by the search adapter to reload with that keyword and hides the
 * keyboard. Slot 0 must hold a SearchBookFragment and slot 1 a SearchBookListFragment, or the
 * casts throw.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.ralvivex.main.R
import com.ralvivex.main.fragment.SearchBookFragment
import com.ralvivex.main.fragment.SearchBookListFragment
import com.ralvivex.main.view.slidingTab.SlidingTabLayout

class HomeSearchEditorActionListener(private val homeSearchActivity: HomeSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions do nothing but are still consumed by
        // the return below.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is stored on the activity before the requests, and each fragment is
            // passed that stored value.
            homeSearchActivity.keyword = homeSearchActivity.findViewById<EditText>(R.id.et_search129).text.toString()
            homeSearchActivity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE
            homeSearchActivity.findViewById<TextView>(R.id.tv_cancel121).setText("取消")
            homeSearchActivity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
            homeSearchActivity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE
            homeSearchActivity.findViewById<SlidingTabLayout>(R.id.tabLayout125).visibility = View.VISIBLE
            homeSearchActivity.findViewById<ViewPager>(R.id.viewPager125).visibility = View.VISIBLE
            // Position 1 is the list fragment and position 0 the book fragment. Both are told true
            // and the same keyword.
            val searchBookFragment = homeSearchActivity.searchAdapter.getFragment(1)
            (searchBookFragment as SearchBookListFragment).http(true, homeSearchActivity.keyword)
            (homeSearchActivity.searchAdapter.getFragment(0) as SearchBookFragment).http(true, homeSearchActivity.keyword)
            // The keyboard is hidden only after both requests have been dispatched.
            KeyboardUtils.hideSoftInput(homeSearchActivity)
        }
        return true
    }
}
