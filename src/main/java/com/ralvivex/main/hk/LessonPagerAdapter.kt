/*
 * Feeds a ViewPager2 from a fixed list of fragments. The page count is the list size, and each
 * position indexes directly into that list.
 */
package com.ralvivex.main.hk

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LessonPagerAdapter(private val fragment: Fragment, private val fragmentList: List<Fragment>): FragmentStateAdapter(
    fragment
) {
    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
