/*
 * Empties the nickname field in place when its clear control is tapped, and leaves the activity's
 * stored nickname untouched.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import com.ralvivex.main.R

internal class GroupNicknameClearListener(private val activity: GroupModifyNicknameActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<EditText>(R.id.editText156).text.clear()
    }

}
