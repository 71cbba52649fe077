package com.ralvivex.main.shop.view

import android.view.View

/**
 * The back button of the collapsed toolbar: leaves the book detail page like the back arrow.
 */
internal class BackButtonClickListener(private val activity: BookDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
