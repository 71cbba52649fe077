/*
 * Keeps the join-request input's counter and clear button in step with its text. After each change
 * it shows the length against 30 and shows the clear icon only while there is text.
 */
package com.ralvivex.main.mvp.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R

class GroupAskForJoinTextWatcher(private val activity: GroupAskForJoinActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty, so the counter reads "0/30" and the icon is hidden.
        val length = s?.length ?: 0
        // The 30 is only displayed and no limit is applied here, e.g. 31 characters would show
        // "31/30".
        activity.findViewById<TextView>(R.id.textlength156).text = length.toString() + "/30"
        if (length > 0) {
            activity.findViewById<ImageView>(R.id.clear156).visibility = View.VISIBLE
        } else {
            activity.findViewById<ImageView>(R.id.clear156).visibility = View.GONE
        }
    }
}
