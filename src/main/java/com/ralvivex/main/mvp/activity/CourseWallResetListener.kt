/*
 * Returns CourseWorksWallActivity to its first page, moving the pager to item 0 and selecting tab
 * 0 so both agree.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R

internal class CourseWallResetListener(private val activity: CourseWorksWallActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.findViewById<ViewPager>(R.id.viewpage211).setCurrentItem(0)
        activity.selectTab(0)
    }
}
