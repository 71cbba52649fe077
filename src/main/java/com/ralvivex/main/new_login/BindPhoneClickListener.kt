/*
 * Validates the phone number and verification code typed on the bind screen, then either shows one
 * error or hands both values to the activity's verifyCode or bindPhone, depending on whether its
 * type mentions MineFragment.
 */
package com.ralvivex.main.new_login

import android.view.View
import android.widget.EditText
import com.ralvivex.main.R
import com.ralvivex.main.view.ClearEditText

internal class BindPhoneClickListener(
    private val activity: BindPhoneActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val mPhoneNumberEditText = activity.findViewById<ClearEditText>(R.id.phoneNumber)
        var phone = mPhoneNumberEditText?.text.toString().trim()

        val mAuthCodeEditText = activity.findViewById<EditText>(R.id.authCode)
        var code = mAuthCodeEditText?.text.toString().trim()
        // Later checks overwrite earlier messages, so an empty phone beats a wrong length, which
        // beats a blank code; for example, phone "" with no code ends on the empty-phone message.
        var msg = ""
        if (code.isBlank()) {
            msg = "请输入验证码"
        }
        if (phone.length != 11) {
            msg = "请输入正确的手机号"
        }
        if (phone.isBlank()) {
            msg = "请输入手机号"
        }
        if(msg.isNotBlank()){
            BindPhoneActivity.showError(activity, msg)
        } else {
            if(activity.type.orEmpty().contains("MineFragment")){
               activity.verifyCode(phone, code)
            } else {
               activity.bindPhone(phone, code)
            }
        }
    }
}
