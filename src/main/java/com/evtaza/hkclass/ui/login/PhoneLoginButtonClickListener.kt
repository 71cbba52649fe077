/*
 * Validates the SMS-code login form on click: the phone must be non-empty and 7 to 20 digits, and
 * the code non-empty, with each failure showing a toast and returning. Only then is the phone
 * stored on the fragment and the phone and trimmed code passed to the presenter's showCodeSent,
 * which starts the code login.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.evtaza.hkclass.R

/**
 * @描述：手机验证码登录。
 */
internal class PhoneLoginButtonClickListener(
    private val fragment: PhoneLoginFragment,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = view.findViewById<EditText>(R.id.et_tel).text.trim().toString()
        if (phone.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }

        if (!RegexUtils.isMatch("^[0-9]{7,20}$", phone)) {
            ToastUtils.showLong("手机格式不匹配")
            return
        }

        val code: EditText = view.findViewById(R.id.et_code)
        if (code.text.trim().toString().isEmpty()) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        fragment.phone = phone
        fragment.presenter?.showCodeSent(phone,fragment.codeInput?.text?.trim().toString())
    }
}
