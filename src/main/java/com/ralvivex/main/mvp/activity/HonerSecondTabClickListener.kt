/*
 * On click, switches the mViewPager120 pager to its second page, index 1.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R

class HonerSecondTabClickListener(private val activity: HonerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<ViewPager>(R.id.mViewPager120).currentItem = 1
    }
}
