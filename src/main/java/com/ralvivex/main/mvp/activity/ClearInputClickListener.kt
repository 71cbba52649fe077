/*
 * Click handler that empties the text of the editText156 field on the group join-request screen.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import com.ralvivex.main.R

class ClearInputClickListener(private val activity: GroupAskForJoinActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        //取消点击
        activity.findViewById<EditText>(R.id.editText156).text.clear()
    }
}
