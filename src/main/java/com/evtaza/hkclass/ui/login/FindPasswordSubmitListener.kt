/*
 * Validates the phone number and verification code on the find-password form. It stores both on
 * the fragment for the following steps and hands them to the presenter's showLoginFailure.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.evtaza.hkclass.R

class FindPasswordSubmitListener constructor(
    private val fragment: FindPasswordFragment, private val view: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        // 手机号码
        val editText = view.findViewById<EditText>(R.id.et_tel)
        val mobile = editText.text.trim().toString()
        if (mobile.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }
        // Assigned before the format check, so a malformed number still replaces the fragment's
        // stored phone.
        fragment.phone = mobile
        if (!RegexUtils.isMatch(
                "^[0-9]{7,20}\$", mobile
            )
        ) {
            ToastUtils.showLong("手机格式不匹配")
            return
        }
        // 验证码
        val editText2 = view.findViewById<EditText>(R.id.et_password)
        val code = editText2.text.trim().toString()
        if (code.isEmpty()) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        fragment.code = code
        fragment.presenter?.showLoginFailure(mobile, code)
    }

}
