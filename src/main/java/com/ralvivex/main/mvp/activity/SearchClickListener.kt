package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.ralvivex.main.R
import com.ralvivex.main.fragment.DiskBookFragment
import com.ralvivex.main.fragment.DiskBookListFragment
import com.ralvivex.main.view.slidingTab.SlidingTabLayout

/**
 * Click handler for DiskSearchActivity's cancel/search button. Depending on the button's current
 * text, it either closes the screen or runs a search with the typed keyword. A search switches the
 * screen to the results tabs and asks both pager fragments to reload with that keyword.
 */
internal class SearchClickListener(private val activity: DiskSearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.findViewById<TextView>(R.id.tv_cancel121).text == "") {
            KeyboardUtils.hideSoftInput(activity)
            activity.finish()
        } else {
            // Stored on the activity before the reload, and this same value is passed to both
            // fragments.
            activity.searchKeyword = activity.findViewById<EditText>(R.id.et_search129).text.toString()

            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE

            //清除控件可见
            activity.findViewById<TextView>(R.id.tv_cancel121).text = ""
            activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor(""))
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE

            // The results tabs and pager are shown, then both fragments are reloaded by position:
            // index 1 must be a DiskBookFragment and index 0 a DiskBookListFragment, or the casts
            // throw ClassCastException.
            activity.findViewById<SlidingTabLayout>(R.id.tabLayout125).visibility = View.VISIBLE
            activity.findViewById<ViewPager>(R.id.viewPager125).visibility = View.VISIBLE

            //动态修改列表数据
            (activity.adapter.getFragment(1) as DiskBookFragment).http(true, activity.searchKeyword)
            (activity.adapter.getFragment(0) as DiskBookListFragment).http(true, activity.searchKeyword)
            // The keyboard is hidden only after both reloads have been requested.
            KeyboardUtils.hideSoftInput(activity)
        }
    }
}
