/*
 * Moves the pager to its third page, index 2, and calls selectTab(2) so the tab state matches the
 * page.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralvivex.main.R

class WallTabClickListener(
    private val activity: CourseWorksWallActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<ViewPager>(R.id.viewpage211).currentItem = 2
        activity.selectTab(2)
    }

}
