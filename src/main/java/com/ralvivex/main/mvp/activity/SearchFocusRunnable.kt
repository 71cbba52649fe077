package com.ralvivex.main.mvp.activity

import android.widget.EditText
import com.ralvivex.main.R
import com.ralvivex.main.utils.InputMethodUtils

/** The search field takes the focus and the keyboard once the screen is up. */
internal class SearchFocusRunnable(private val activity: android.app.Activity) : Runnable {
    override fun run() {
        val search = activity.findViewById<EditText>(R.id.et_search121)
        search.requestFocus()
        InputMethodUtils.showSoftInput(search)
    }
}
