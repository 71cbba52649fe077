/*
 * Start handler for the reading screen: it loads the book, resets progress, shows the loading view
 * at 0 and makes the loading overlay unclickable.
 */
package com.ralvivex.main.shop.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

private class ReadBookStartClickListener(private val activity: ReadBookActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.loadBookWithPermission(false)
        activity.progress = 0
        activity.updateLoadingView(true, 0)
        activity.findViewById<ConstraintLayout>(R.id.loading104).isClickable = false
    }

}
