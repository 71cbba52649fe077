/*
 * After each change, deletes every char whose type is a surrogate half or an other symbol, and
 * shows one toast if any was deleted; the other two callbacks do nothing.
 */
package com.jalmetro.common.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

/**
 * Keeps emoji out of a text box: what was typed is taken out again, with a short notice.
 */
class InputLimitWatcher(private val context: Context) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        var i = 0
        var removed = false
        // i stays put after a delete because the next char shifts into position i, so runs of such
        // chars, such as both halves of a surrogate pair, are all removed.
        while (i < s.length) {
            val type = Character.getType(s[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                s.delete(i, i + 1)
                removed = true
            } else {
                i++
            }
        }
        if (removed) {
            Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show()
        }
    }
}
