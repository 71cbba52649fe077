/*
 * Checks an edited nickname before saving it. Empty text shows an error, unchanged text just
 * closes the page, and text over the length limit shows an error. Only text that passes all three
 * checks goes to GroupManagerHelper, together with a NicknameSaveListener that handles the result.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.EditText
import com.ralvivex.main.R
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.utils.CommonUtils

internal class GroupNicknameSaveListener(val activity: GroupModifyNicknameActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.findViewById<EditText>(R.id.editText156).text.toString().isEmpty()) {
            GroupModifyNicknameActivity.showNegativeToastOf(activity, "昵称不能为空")
            return
        }
        // Text equal to the nickname shown before closes the page without a save call.
        if (activity.findViewById<EditText>(R.id.editText156).text.toString() == activity.nickname) {
            activity.finish()
            return
        }
        // The limit is measured by CommonUtils.getByteLength, not by character count: a result of
        // 21 passes and 22 is rejected.
        val length: Int = CommonUtils.getByteLength(activity.findViewById<EditText>(R.id.editText156).text.toString())
        if (length > 21) {
            GroupModifyNicknameActivity.showNegativeToastOf(activity, "在班级昵称不能超过7个字")
            return
        }
        GroupManagerHelper.setGroupNotice(activity.groupId, activity.findViewById<EditText>(R.id.editText156).text.toString(), NicknameSaveListener(this))
    }

}
