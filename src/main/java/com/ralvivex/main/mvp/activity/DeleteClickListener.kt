package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * The shelf's delete button (written here: its only user is MyBookShrefActivity): asks before the
 * ticked books are removed.
 */
internal class DeleteClickListener(private val activity: MyBookShrefActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MyBookShrefActivity.triggerShowDeleteDialog(activity)
    }
}
