package com.ralvivex.main.shop.view

import android.view.View
import android.widget.RelativeLayout
import com.ralvivex.main.R

/**
 * Closes the share preview (rl_preview) that the honour share shows over the page.
 */
internal class CloseClickListener(private val activity: BookDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<RelativeLayout>(R.id.rl_preview).visibility = View.GONE
    }
}
