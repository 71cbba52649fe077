package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R

class GroupJoinedScrollListener(private val activity: GroupJoinedActivity) :
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The rl_black130 bar is shown once scrollY exceeds SizeUtils.dp2px(37F). At or below that value it is
        // hidden again.
        if (scrollY > SizeUtils.dp2px(37F))
            activity.findViewById<RelativeLayout>(R.id.rl_black130).visibility = View.VISIBLE
        else
            activity.findViewById<RelativeLayout>(R.id.rl_black130).visibility = View.GONE
    }
}
