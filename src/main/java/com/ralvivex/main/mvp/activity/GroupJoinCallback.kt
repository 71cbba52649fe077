/*
 * Tencent IM callback for a group join started from GroupSquareActivity. Errors end the loading
 * state and lead to navigation or a toast, while success continues by setting the group name for
 * the current user.
 */
package com.ralvivex.main.mvp.activity

import android.widget.Toast
import com.ralvivex.main.app.Route
import com.ralvivex.main.chat.GroupManagerHelper
import com.tencent.imsdk.TIMCallBack
import com.jalmetro.common.utils.Preference

class GroupJoinCallback(@JvmField internal val activity: GroupSquareActivity, @JvmField internal val groupId: String) : TIMCallBack {
    override fun onError(i: Int, s: String) {
        activity.hideLoading()
        // Code 10013 opens the group chat instead of reporting an error, 10038 has its own toast,
        // and any other code is shown together with its message.
        if (i == 10013) {
            Route.ToGroupTalkActivity(activity, groupId, false)
        } else if (i == 10038) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "code = $i : $s", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess() {
        // Loading is not hidden here. The chain continues in GroupSquareJoinCallback, which
        // receives this callback and through it the activity and groupId.
        GroupManagerHelper.setGroupName(groupId, Preference.getInstance().userId.toString(), GroupSquareJoinCallback(this))
    }
}
