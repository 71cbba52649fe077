/*
 * Validates the password-login form on click and, only when all checks pass, stores the phone on
 * the fragment and hands phone and password to the presenter; each failed check shows a toast and
 * returns.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.evtaza.hkclass.R

/**
 * @描述：手机号密码登录。
 */
internal class PasswordLoginButtonClickListener(
    private val fragment: PasswordLoginFragment,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = fragment.phoneInput?.text?.trim().toString()
        if (phone.isEmpty()) {
            ToastUtils.showLong("手机号不能为空")
            return
        }

        // Accepts 7 to 20 ASCII digits only: "91234567" passes, while "+85291234567", or a null
        // field rendered by toString as "null", gets the format toast.
        if (!RegexUtils.isMatch("^[0-9]{7,20}$", phone)) {
            ToastUtils.showLong("手机格式不匹配")
            return
        }

        val pwsd: EditText = view.findViewById(R.id.et_pwsd)
        if (pwsd.text.trim().toString().isEmpty()) {
            ToastUtils.showLong("请输入密码")
            return
        }
        fragment.phone = phone
        fragment.presenter?.showLoginSuccess(phone, fragment.passwordInput?.text.toString().trim())
    }
}
