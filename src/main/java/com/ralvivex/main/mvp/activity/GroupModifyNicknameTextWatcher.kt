/*
 * Shows the nickname field's clear icon while the field holds text and hides it when it is empty,
 * checking after each edit.
 */
package com.ralvivex.main.mvp.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R

class GroupModifyNicknameTextWatcher(private val activity: GroupModifyNicknameActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is treated as length 0 and hides the icon.
        val length = s?.length ?: 0
        if (length > 0) {
            activity.findViewById<ImageView>(R.id.clear156).visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE also frees the icon's layout space.
            activity.findViewById<ImageView>(R.id.clear156).visibility = View.GONE
        }
    }
}
