/*
 * Collects a new password twice and checks it, then sends either a find-password request or a
 * password update, depending on the mode passed in the intent. readIntentExtras must run before
 * initView because the mode decides the title and whether the back icon shows. The click listeners
 * are handed this activity, and it exposes submitPassword and togglePasswordVisibility as public
 * methods. The back key is swallowed, so in "login" mode, where the back icon is hidden, the
 * screen offers no way back.
 */
package com.ralvivex.main.new_login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseActivity
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.NewBaseResponseMapper
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import kotlinx.android.synthetic.main.activity_password_set.*

class PasswordSetActivity : BaseActivity() {

    // These flags track whether each field shows plain text; togglePasswordVisibility flips them
    // and keeps the eye icon in step.
    private var newPasswordVisible = false
    private var confirmPasswordVisible = false
    // These are filled from the intent extras and are sent only with the find-password request.
    private var mobileNo = ""
    private var smsCode = ""
    // This can be read from outside but is set only here; readIntentExtras replaces the "login"
    // default with an empty string when the extra is missing, which gives an empty title and no
    // back icon.
    var fromAct = "login"
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_password_set)

        init()
    }

    fun init() {
        readIntentExtras()
        initView()
        addListener()
    }

    fun readIntentExtras() {
        mobileNo = intent.extras?.getString("mobileNo") ?: ""
        smsCode = intent.extras?.getString("smsCode") ?: ""
        fromAct = intent.extras?.getString("fromAct") ?: ""
    }

    fun initView() {
        var showBackIcon = false
        // Only the find and update modes show the back icon; "login" and unknown modes hide it.
        val title = when (fromAct) {
            "login" -> "设置密码"
            "findPwd" -> {
                showBackIcon = true
                "找回密码"
            }
            "updatePwd" -> {
                showBackIcon = true
                "修改密码"
            }
            else -> ""
        }
        iv_back15.visibility = if (showBackIcon) View.VISIBLE else View.GONE
        tv_password_type.text = title
    }

    fun addListener() {
        tv_ok.setOnClickListener(PasswordSetSubmitClickListener(this))
        iv_back15.setOnClickListener(PasswordSetFinishClickListener(this))
        confirm_password_set.setOnClickListener(PasswordSetConClickListener(this))
        new_password_set.setOnClickListener(PasswordSetNewClickListener(this))
    }

    fun submitPassword() {
        // Characters at or below the space character are stripped from both ends before the fields
        // are compared.
        val newPassword = et_new_password?.text.toString().trim { it <= ' ' }
        val confirmPassword = et_confirm_password?.text.toString().trim { it <= ' ' }
        // The checks run in order and each later failure overwrites the message. With both fields
        // empty, the new-password prompt wins. With new "abc" and confirm empty, the mismatch
        // message wins.
        var invalidMessage: String = when {
            confirmPassword.isBlank() -> {
                "请输入确认密码"
            }
            else -> ""
        }
        if (newPassword.isBlank()) {
            invalidMessage = "请输入新密码"
        }
        if (confirmPassword != newPassword) {
            invalidMessage = "两次密码输入不一致"
        }
        if (invalidMessage.isNotBlank()) {
            showNegativeToast(invalidMessage)
        } else {
            // Every mode except "findPwd", including "login" and an empty mode, goes through
            // updatePassword.
            if (fromAct == "findPwd") {
                // 忘记密码
                resetPassword(newPassword)
            } else {
                // 修改密码
                updatePassword(newPassword)
            }
        }
    }

    fun resetPassword(newPassword: String) {
        // Both requests set the base URL before creating the service, map the reply through
        // NewBaseResponseMapper, switch threads with the io/main transformer and pass
        // mCompositeDisposable to the result callback.
        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
        }
                .createService(BookApiService::class.java)
                .findPassword(mobileNo, smsCode, newPassword)
                .map(NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(PasswordSetResultCallback(this@PasswordSetActivity, this@PasswordSetActivity, mCompositeDisposable, true))
    }

    // Only the new password is sent here; mobileNo and smsCode play no part.
    fun updatePassword(newPassword: String) {
        RetrofitClient.getInstance().apply {
            setBaseUrl(ApiClient.baseUrl)
        }
                .createService(BookApiService::class.java)
                .updatePass(newPassword)
                .map(NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(PasswordSetCallback(this@PasswordSetActivity, this@PasswordSetActivity, mCompositeDisposable, true))
    }


    // Any type other than "new" toggles the confirm field.
    fun togglePasswordVisibility(type: String) {
        if (type === "new") {
            if (newPasswordVisible) {
                newPasswordVisible = false
                new_password_set.setImageResource(R.drawable.ic_password_hide)
                et_new_password.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                newPasswordVisible = true
                new_password_set.setImageResource(R.drawable.ic_password_show)
                et_new_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // This puts the cursor back at the end of the text after the transformation method is
            // swapped.
            et_new_password.setSelection(et_new_password.length())
        } else {
            if (confirmPasswordVisible) {
                confirmPasswordVisible = false
                confirm_password_set.setImageResource(R.drawable.ic_password_hide)
                et_confirm_password.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                confirmPasswordVisible = true
                confirm_password_set.setImageResource(R.drawable.ic_password_show)
                et_confirm_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            et_confirm_password.setSelection(et_confirm_password.length())
        }
    }

    // The back key is consumed so the page cannot be left with it
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
