package com.ralvivex.main.shop.view

import android.view.View

/**
 * The top bar's back arrow: leaves the book detail page.
 */
internal class BackClickListener(private val activity: BookDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
