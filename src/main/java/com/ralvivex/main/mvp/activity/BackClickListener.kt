package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.view.View

/**
 * The back (or close) button of a screen: leaves it.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
