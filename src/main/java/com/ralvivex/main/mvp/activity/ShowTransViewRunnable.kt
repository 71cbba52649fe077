/*
 * Runnable that makes the view_trans view of TranslateActivity visible when run.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R

internal class ShowTransViewRunnable(private val activity: TranslateActivity) : Runnable {

    override fun run() {
        activity.findViewById<View>(R.id.view_trans).visibility = View.VISIBLE
    }
}
