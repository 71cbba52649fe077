package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.ralvivex.main.R

/** The class-name row: a tap anywhere on it puts the cursor in the name field and opens the keyboard. */
class GroupLayoutClickListener(private val activity: GroupAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val et = activity.findViewById<EditText>(R.id.et_group)
        et.requestFocus()
        KeyboardUtils.showSoftInput(et)
    }
}
