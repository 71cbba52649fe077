/*
 * Runs a disk search when the keyboard's search action fires. It stores the typed text in the
 * activity, switches the header to its searching state, and shows the tab layout and pager. It
 * then reloads both pages with the keyword: page 1 must be a DiskBookFragment and page 0 a
 * DiskBookListFragment, or the casts throw.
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
import com.ralvivex.main.R
import com.ralvivex.main.fragment.DiskBookFragment
import com.ralvivex.main.fragment.DiskBookListFragment
import com.ralvivex.main.view.slidingTab.SlidingTabLayout

class SearchEditorActionListener(
    private val activity: DiskSearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action skips the search but is still consumed by the final return.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchKeyword = activity.findViewById<EditText>(R.id.et_search129).text.toString()

            // Hides the back area, sets the cancel text and its grey colour and shows the clear
            // button.
            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
            activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE

            activity.findViewById<SlidingTabLayout>(R.id.tabLayout125).visibility = View.VISIBLE
            activity.findViewById<ViewPager>(R.id.viewPager125).visibility = View.VISIBLE

            (activity.adapter.getFragment(1) as DiskBookFragment).http(true, activity.searchKeyword)
            (activity.adapter.getFragment(0) as DiskBookListFragment).http(true, activity.searchKeyword)

            // The keyboard is hidden only after both page requests have started.
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
        }
        // Returning true for every action stops the default editor handling.
        return true
    }

}
