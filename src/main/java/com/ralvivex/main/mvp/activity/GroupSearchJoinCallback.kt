/*
 * Handles the answer to joining a group from the search screen. On success, setGroupName is called
 * with the group id and the user id as text, and GroupInviteCallback handles its answer. On error,
 * code 10013 opens the group chat, 10038 reports a full group, and other codes are shown raw.
 */
package com.ralvivex.main.mvp.activity

import android.widget.Toast
import com.ralvivex.main.app.Route
import com.ralvivex.main.chat.GroupManagerHelper
import com.tencent.imsdk.TIMCallBack
import com.jalmetro.common.utils.Preference

class GroupSearchJoinCallback(val activity: GroupSearchActivity, val groupId: String) : TIMCallBack {
    override fun onError(i: Int, s: String?) {
        if (i == 10013) {
            Route.ToGroupTalkActivity(activity, groupId, false)
        } else if (i == 10038) {
            Toast.makeText(activity, "群人数已满", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "code = $i : $s", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess() {
        GroupManagerHelper.setGroupName(groupId, Preference.getInstance().userId.toString(), GroupInviteCallback(this))
    }
}
