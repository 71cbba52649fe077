/*
 * On click, opens the group modify screen with the nickname now shown in nickName131 and the
 * activity's group id.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.Route

class GroupNicknameClickListener(private val activity: GroupJoinedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Route.ToGroupModifyActivity(activity, activity.findViewById<TextView>(R.id.nickName131).text.toString(), activity.groupId)
    }

}
