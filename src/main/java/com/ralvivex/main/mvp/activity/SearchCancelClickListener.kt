/*
 * One button has two roles, chosen by its label. When the label reads the cancel text, a click
 * hides the keyboard and closes the screen. Otherwise a click runs a search with the typed keyword
 * and then sets the label back to the cancel text in grey, so the next click closes the screen
 * unless other code changes the label again.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R
import com.ralvivex.main.fragment.SearchBookFragment
import com.ralvivex.main.fragment.SearchBookListFragment
import com.ralvivex.main.view.slidingTab.SlidingTabLayout

class SearchCancelClickListener(private val activity: HomeSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The comparison is exact, so a label with any other wording or spacing takes the search
        // branch.
        if (activity.findViewById<TextView>(R.id.tv_cancel121).text == "取消") {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
            activity.finish()
        } else {
            // The keyword is stored on the activity before both fragments query with it.
            activity.keyword = activity.findViewById<EditText>(R.id.et_search129).text.toString()
            activity.findViewById<RelativeLayout>(R.id.yellow_back121).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_cancel121).text = "取消"
            activity.findViewById<TextView>(R.id.tv_cancel121).setTextColor(Color.parseColor("#808080"))
            activity.findViewById<RelativeLayout>(R.id.rl_search_clear121).visibility = View.VISIBLE

            // 搜索的时候 显示tablayout
            activity.findViewById<SlidingTabLayout>(R.id.tabLayout125).visibility = View.VISIBLE
            activity.findViewById<ViewPager>(R.id.viewPager125).visibility = View.VISIBLE

            (activity.searchAdapter.getFragment(1) as SearchBookListFragment).http(true, activity.keyword)
            (activity.searchAdapter.getFragment(0) as SearchBookFragment).http(true, activity.keyword)

            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
        }
    }
}
