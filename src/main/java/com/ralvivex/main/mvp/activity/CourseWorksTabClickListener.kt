/*
 * Click handler that moves the viewpage211 pager to page 1 and then marks tab 1 as selected on the
 * activity.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R

class CourseWorksTabClickListener(private val activity: CourseWorksWallActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<ViewPager>(R.id.viewpage211).setCurrentItem(1)
        activity.selectTab(1)
    }

}
