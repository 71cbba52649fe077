package com.ralvivex.main.mvp.activity

import android.widget.Toast
import com.ralvivex.main.m.PeopleItem
import com.tencent.imsdk.TIMCallBack

/**
 * A member's admin role was taken back. On failure the message, code and description are shown
 * and the member is shown as an admin again.
 */
class AdminUnsetRoleCallback(private val activity: GroupEditAdminActivity, private val message: String?,
                             private val item: PeopleItem) : TIMCallBack {
    override fun onError(code: Int, desc: String?) {
        Toast.makeText(activity, "$message$code$desc", Toast.LENGTH_SHORT).show()
        activity.peopleFragment?.setItem(item, 2)
    }

    override fun onSuccess() {
        Toast.makeText(activity, message + "", Toast.LENGTH_SHORT).show()
    }
}
