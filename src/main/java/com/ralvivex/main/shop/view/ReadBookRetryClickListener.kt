/*
 * Retry handler for the reading screen: it reloads the book, resets progress to 0, shows the
 * loading view and makes the loading overlay unclickable.
 */
package com.ralvivex.main.shop.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R

private class ReadBookRetryClickListener(private val activity: ReadBookActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.loadBookWithPermission(false)
        activity.progress = 0
        activity.updateLoadingView(true,activity.progress)
        activity.findViewById<ConstraintLayout>(R.id.loading104).isClickable = false
    }

}
