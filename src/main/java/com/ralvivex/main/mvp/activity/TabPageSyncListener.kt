/*
 * Keeps the viewPager174 pager on the same page as the selected tab; reselecting or unselecting a
 * tab does nothing.
 */
package com.ralvivex.main.mvp.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvivex.main.R

class TabPageSyncListener(private val host: TabPagerSetup) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val vp = host.activity.findViewById<ViewPager>(R.id.viewPager174)
        // A null tab falls back to page 0.
        vp.currentItem = tab?.position ?: 0
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
