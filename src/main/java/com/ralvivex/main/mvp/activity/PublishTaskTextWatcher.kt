/*
 * Caps the task description at 150 characters and keeps the counter tv_edit_sum135 showing the
 * current length as "n/150".
 */
package com.ralvivex.main.mvp.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.ralvivex.main.R

class PublishTaskTextWatcher(private val activity: PublishTaskActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Longer text is cut to its first 150 characters and the cursor is put at the end. If this
        // watcher is attached to et_description135, setText triggers it again, and that pass takes
        // the else branch with length 150.
        if (s.toString().length > 150) {
            val editable = activity.findViewById<EditText>(R.id.et_description135)
            val newStr = s.toString().substring(0, 150)
            editable.setText(newStr)
            activity.findViewById<EditText>(R.id.et_description135).setSelection(150)
            val tv_sum: TextView = activity.findViewById(R.id.tv_edit_sum135)
            tv_sum.text = "150/150"
        } else {
            val tv_sum: TextView = activity.findViewById(R.id.tv_edit_sum135)
            tv_sum.text = s.toString().length.toString() + "/" + "150"
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
