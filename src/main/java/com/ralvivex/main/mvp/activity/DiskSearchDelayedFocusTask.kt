package com.ralvivex.main.mvp.activity

import android.app.Activity
import android.widget.EditText
import com.ralvivex.main.R
import com.ralvivex.main.utils.InputMethodUtils

/** Shortly after a search screen opens: the search field takes the focus and the keyboard opens. */
internal class DiskSearchDelayedFocusTask(private val activity: Activity) : Runnable {
    override fun run() {
        val search = activity.findViewById<EditText>(R.id.et_search129) ?: return
        search.requestFocus()
        InputMethodUtils.showSoftInput(search)
    }
}
