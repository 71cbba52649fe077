/*
 * Handles the send-code tap on the find-password screen by checking the network first, then the
 * phone field, and only then calling the presenter's showMessage with the number. The fragment's
 * countdown button is enabled before validation and disabled on every early return. As a result,
 * it stays enabled only on the path that reaches the presenter.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.evtaza.hkclass.R
import com.jalmetro.common.utils.DeviceUtils
import com.jalmetro.common.widget.CustomToast

class FindPasswordSendCodeListener constructor(
    private val fragment: FindPasswordFragment,
    private val view: View
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if (!DeviceUtils.isNetworkAvailable(fragment.requireContext())) {
            fragment.countdownButton?.setEnableCountDown(false)
            CustomToast.getInstance().showNoContextText("网络连接异常，请检查网络", Toast.LENGTH_LONG)
            return
        }
        fragment.countdownButton?.setEnableCountDown(true)
        // 手机号码
        val mobile = view.findViewById<EditText>(R.id.et_tel).text.trim().toString()
        if (mobile.isEmpty()) {
            fragment.countdownButton?.setEnableCountDown(false)
            ToastUtils.showLong("手机号不能为空")
            return
        }
        // Accepts 7 to 20 digits and nothing else, so "1234567" passes and "+1234567" or "123
        // 4567" fail.
        if (!RegexUtils.isMatch(
                "^[0-9]{7,20}\$", mobile
            )
        ) {
            fragment.countdownButton?.setEnableCountDown(false)
            ToastUtils.showLong("手机格式不匹配")
            return
        }
        fragment.presenter?.showMessage(mobile)
    }

}
