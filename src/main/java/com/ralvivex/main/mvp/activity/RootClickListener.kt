package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * A touch outside the level panel closes the level choice.
 */
internal class RootClickListener(private val activity: SelectDiskLevelActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
