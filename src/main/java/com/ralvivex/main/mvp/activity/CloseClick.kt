package com.ralvivex.main.mvp.activity

import android.view.View

/** Close button of the read-along player. */
internal class CloseClick(private val activity: RepeatPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
