/*
 * On click, switches the mViewPager120 pager to its first page, index 0.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R

class HonerFirstTabClickListener(private val activity: HonerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<ViewPager>(R.id.mViewPager120).currentItem = 0
    }
}
