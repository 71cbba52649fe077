/*
 * Requests an SMS code for the entered phone when the send button is clicked. The button's
 * countdown is enabled before the phone is validated and switched off again on each failure. It
 * stays enabled only when the presenter's showPhoneError is reached, which sends the code request.
 */
package com.evtaza.hkclass.ui.login

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.evtaza.hkclass.R
import com.jalmetro.common.utils.DeviceUtils
import com.jalmetro.common.widget.CustomToast

/**
 * @描述：发送验证码。
 */
internal class SendPhoneCodeClickListener(
    private val fragment: PhoneLoginFragment,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This runs before anything else, so an offline device gets the network toast even when
        // the phone field is empty.
        val hasNet = DeviceUtils.isNetworkAvailable(fragment.requireContext())
        if (!hasNet){
            CustomToast.getInstance().showNoContextText("网络连接异常，请检查网络",1)
           fragment.sendCodeButton?.setEnableCountDown(false)
            return
        }
        fragment.sendCodeButton?.setEnableCountDown(true)
        val phone = view.findViewById<EditText>(R.id.et_tel).text.trim().toString()
        if (phone.isEmpty()) {
            fragment.sendCodeButton?.setEnableCountDown(false)
            ToastUtils.showLong("请输入手机号")
            return
        }

        if (!RegexUtils.isMatch("^[0-9]{7,20}$", phone)) {
            fragment.sendCodeButton?.setEnableCountDown(false)
            ToastUtils.showLong("手机格式不匹配")
            return
        }

        fragment.presenter?.showPhoneError(phone)
    }
}
