/*
 * Handles the answer to a request to join a group from the not-joined screen. On success,
 * GroupManagerHelper.setGroupName is called with the group id and the stored user name, and
 * SetGroupNameCallback handles its answer. On error, the loading view hides and the code decides
 * what happens.
 */
package com.ralvivex.main.mvp.activity

import android.widget.Toast

import com.ralvivex.main.app.Route
import com.tencent.imsdk.TIMCallBack
import com.ralvivex.main.chat.GroupManagerHelper
import com.jalmetro.common.utils.Preference

class GroupNoJoinedJoinCallback internal constructor(val activity: GroupNoJoinedActivity, val groupId :String) : TIMCallBack {
    override fun onError(code: Int, msg: String?) {
        activity.hideLoading()
        if (code == 10013) {//已经在群里
            Route.ToGroupTalkActivity(activity, groupId, false)
            activity.finish()
        } else if (code == 10038) {//群成员数量已达上限
            Toast.makeText(activity, "群人数已满", Toast.LENGTH_SHORT).show()
        } else {
            // Any other code is shown raw, together with its message.
            Toast.makeText(activity, "code = $code : $msg", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess() {
        val userName = Preference.getInstance().getUserName()
        GroupManagerHelper.setGroupName(
            groupId, userName,
            SetGroupNameCallback(this))
    }
}
