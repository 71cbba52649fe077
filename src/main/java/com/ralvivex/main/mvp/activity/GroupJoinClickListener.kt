/*
 * Click handler that sends a request to join a group, using the typed message or, when the box is
 * empty, the activity's default invite message.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.chat.GroupManagerHelper

class GroupJoinClickListener(val activity: GroupAskForJoinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val message: String
        if (activity.findViewById<EditText>(R.id.editText156).text.toString().isNotEmpty()) {
            message = activity.findViewById<EditText>(R.id.editText156).text.toString()
        } else {
            message = activity.inviteMessage
        }
        // The menu item is disabled and the progress bar shown while the request runs, and
        // GroupJoinApplyCallback receives the result.
        activity.findViewById<TextView>(R.id.menu1000).isClickable = false
        activity.findViewById<ProgressBar>(R.id.progress156).visibility = View.VISIBLE
        GroupManagerHelper.fetchGroupName(activity.groupId, message, GroupJoinApplyCallback(this))
    }

}
