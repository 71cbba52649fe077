package com.ralvivex.main.mvp.activity

import com.google.android.material.tabs.TabLayout

/**
 * Tab listener of the coupon screen. The pages follow the tabs through setupWithViewPager, so a
 * tab change needs no more work here.
 */
internal class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
