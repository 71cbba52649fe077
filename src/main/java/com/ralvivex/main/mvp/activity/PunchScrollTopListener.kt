package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

/**
 * Back-to-top button of the punch card: scrolls the page to its top.
 */
internal class PunchScrollTopListener(private val activity: PunchCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        (content.getChildAt(0) as? ScrollView)?.smoothScrollTo(0, 0)
    }
}
