/*
 * Handles the result of a group-creation request. Success chains a rename of the new group to the
 * stored user name through GroupAddCallback. Failure resets the owning activity's loading and
 * checked state, reports the code and message, and closes the activity.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.chat.GroupManagerHelper
import com.tencent.imsdk.TIMValueCallBack
import com.jalmetro.common.log.AppLog
import com.jalmetro.common.utils.Preference

/**群组创建之后回调*/
class GroupCreateCallback(val ownType: GroupAddSubmitClickListener): TIMValueCallBack<String> {
    override fun onSuccess(groupId: String?) {
        AppLog.logDebug("show", "创建成功 $groupId ")
        // The rename starts only after creation succeeds, and it receives the group id exactly as
        // the SDK passed it, which may be null.
        GroupManagerHelper.setGroupName(groupId,Preference.getInstance().userName,GroupAddCallback(this,groupId))
    }

    override fun onError(code: Int, message: String?) {
        ownType.activity.closeLoading()
        ownType.activity.isChecked = false
        AppLog.logDebug("show", "code = $code message = $message")
        ownType.activity.showNegativeToast("code = $code message = $message")
        ownType.activity.finish()
    }
}
