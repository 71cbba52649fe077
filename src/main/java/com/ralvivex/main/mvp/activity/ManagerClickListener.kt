package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * The shelf's manage button: switches the shelf into and out of its delete mode.
 */
internal class ManagerClickListener(private val activity: MyBookShrefActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MyBookShrefActivity.triggerToggleEditMode(activity)
    }
}
