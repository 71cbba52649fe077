/*
 * Validates the group form on click and then starts group creation. The checks run in order: rapid
 * clicks are dropped, the name must be non-empty, a label must be chosen, and the name must
 * measure at most 7 by TextWidthUtils. After that, activity.isChecked acts as a one-shot guard.
 * Once it is set, the listener shows loading and calls createGroup with a GroupCreateCallback.
 */
package com.ralvivex.main.mvp.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.ralvivex.main.R
import com.ralvivex.main.chat.GroupManagerHelper
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.TextWidthUtils

class GroupAddSubmitClickListener(val activity: GroupAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val et = activity.findViewById<EditText>(R.id.et_group)
        val group = et.text.toString()
        if (TextUtils.isEmpty(group)) {
            activity.showNegativeToast("请输入班级名")
            return
        }
        if (TextUtils.isEmpty(activity.currentLabel)) {
            activity.showNegativeToast("请选择标签")
            return
        }
        if (TextWidthUtils.measureTextWidth(group) > 7) {
            activity.showNegativeToast("班级名称最多7个字符")
            return
        }
        // The flag is set before the asynchronous call, so further clicks return here while
        // creation is pending. Nothing in this class clears it.
        if (activity.isChecked) {
            return
        }
        activity.isChecked = true
        activity.showLoading()
        GroupManagerHelper.createGroup(group, activity.currentLabel, GroupCreateCallback(this))
    }
}
