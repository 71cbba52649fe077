/*
 * Copies each password edit into the activity: after every change it stores the full text and sets
 * the dot count to its length.
 */
package com.ralvivex.main.mvp.activity

import android.text.Editable
import android.text.TextWatcher

class YoungPasswordTextWatcher(private val activity: YoungSetPasswpordActivity): TextWatcher{
    override fun afterTextChanged(s: Editable) {
        activity.password = s.toString()
        activity.updatePasswordDots(s.toString().length)
    }

    /**
     * Only afterTextChanged acts; this and onTextChanged are empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
