/*
 * Validates the new password and its repeat on the confirm-password screen, then passes the
 * fragment's phone and code with the password to the presenter's saveLoginState. The checks run in
 * a fixed order (empty, pattern, empty repeat, mismatch), and each failure shows a long toast and
 * returns.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.evtaza.hkclass.R

class ConfirmPasswordClickListener constructor(
    private val fragment: ConfirmPasswordFragment, private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(fragment.requireActivity())
        val password = view.findViewById<EditText>(R.id.et_password).text.trim().toString()

        if (password.isEmpty()) {
            ToastUtils.showLong("请输入密码")
            return
        }
        // Needs 6 to 20 ASCII letters or digits and rejects input made only of digits or only of
        // letters, so "abc123" passes while "123456" and "abcdef" fail.
        if (!RegexUtils.isMatch(
                "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,20}\$", password
            )
        ) {
            ToastUtils.showLong("密码至少6位数字和字母组合")
            return
        }
        val againPassword = view.findViewById<EditText>(R.id.et_password_again).text.trim().toString()
        if (againPassword.isEmpty()) {
            ToastUtils.showLong("请再次输入密码")
            return
        }
        if (password != againPassword) {
            ToastUtils.showLong("两次密码输入不一致，请重新输入")
            return
        }
        // fragment.phone and fragment.code must already be set here, or the !! throws.
        fragment.presenter?.saveLoginState(fragment.phone!!, password, fragment.code!!)
    }

}
